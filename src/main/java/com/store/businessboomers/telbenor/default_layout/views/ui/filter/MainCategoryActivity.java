/*
 * Shows a store's product lists and product details as fragments inside one screen, and picks what
 * to open from the launching intent's extras. onCreate reads the "productDetails" extra: when it
 * is set, a detail or category fragment opens directly; when it is null, a category list opens,
 * and in the beverage template categories are fetched to build tabs that swap the list. Every
 * fragment goes onto the back stack, and a back-stack listener closes the activity once the stack
 * is empty. A broadcast Receiver registered in onResume lets fragments ask this activity to open
 * details, refresh the cart badge, share, or show or hide the tab strip. The static active flag,
 * set in onStart and cleared in onStop, gates most of those requests.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ActivityMainCategoryBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

import telbenor.Constant;

public class MainCategoryActivity extends AppCompatActivity {

    /**
     * Data-binding for the layout; appBar, tabLayout and progresstemp are all reached through it,
     * so it must be set before initViews runs.
     */
    private ActivityMainCategoryBinding binding;
    /**
     * The launching intent's extras, which must not be null. openProductDetailsFrView and
     * openCategoryFrView read mainTaxon, slug and product_code from it, so they must not run
     * before onCreate assigns it.
     */
    Bundle bundle;
    /**
     * The same extras, read only in the branch where pageType is null.
     */
    Bundle intentBundle;
    private String pageType;
    private Category_Model model_prod;
    private PreferenceHelper helper;
    /**
     * A fresh transaction is begun and stored here before each commit, because a committed
     * transaction cannot be reused.
     */
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private TextView toolbarTittle;
    /**
     * Backs the tab strip. In the beverage template it holds every top-level child, in tab order,
     * so a tab's position indexes it directly. Otherwise it holds only the child whose code
     * matches TaxonCode, and that child's own children back the tabs.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;

    /**
     * The last code passed to setColors. In the non-beverage branch of GetTaxonsSlide it picks the
     * one top-level child to keep.
     */
    String TaxonCode = "";
    private CallbackManager callbackManager;
    FrListProductOfCategoryView listProductOfCategoryView;
    FrProductDetailsView frProductDetailsView;
    GeneralPresenter presenter;
    /**
     * Shared by the back button and the cart header. A click that comes less than 500 ms after the
     * last accepted click on either of them is dropped.
     */
    private long mLastClickTime = 0;
    private Receiver receiver;
    private String Maintitle = "";
    private boolean isReciverRegistered = false;
    /**
     * Static, so every instance of this activity shares it. It is true between onStart and onStop,
     * and the Receiver ignores most notifications while it is false.
     */
    private static boolean active = false;
    /**
     * Tab to select once taxons load, parsed from the "index" extra and 0 by default. Only when it
     * is 0 does the load callback open the list itself.
     */
    int index;
    /**
     * Stays false until the tabs have been added, so tab selections made while loading do not open
     * fragments.
     */
    boolean IsTaxonLoaded;

    /**
     * Beverage template only. The first tab selection opens the list fragment, and later
     * selections are broadcast to that list instead.
     */
    private boolean isPageFirstLoad = true;

    /**
     * Sums the integer in column 11 of every cart row. For example, rows holding 2 and 3 return 5,
     * and an empty cart returns 0. A non-numeric value throws NumberFormatException, but the
     * finally block still closes the cursor and the database.
     */
    public static int Cart_Size_Check(Context context) {
        int Total_Products=0;
        DB_Cart_Adapter db_helper = new DB_Cart_Adapter(context);
        db_helper.openDB();
        Cursor cursor =  db_helper.getAllData();
        try {
            while (cursor.moveToNext()) {
                Total_Products = Total_Products+ Integer.parseInt(cursor.getString(11));
            }
        } finally {
            cursor.close();
            db_helper.close();
        }
        return Total_Products;
    }


    /**
     * Collects column 1 of every cart row, one entry per row with duplicates kept. CountUpdate
     * uses only whether the list is empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList code_db=new ArrayList();
        code_db.clear();
        DB_Cart_Adapter db_helper = new DB_Cart_Adapter(context);
        db_helper.openDB();
        Cursor cursor =  db_helper.getAllData();
        while (cursor.moveToNext()) {
            code_db.add(cursor.getString(1));
        }
        cursor.close();
        db_helper.close();

        return code_db;
    }
    /**
     * Shared by the dialog registered in initViews and by each dialog the Receiver builds. Success
     * and error each show a toast; error shows the exception's message, and cancel does nothing.
     */
    private FacebookCallback<Sharer.Result> callback=new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(MainCategoryActivity.this,getString(R.string.SuccessfullyShared),Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(MainCategoryActivity.this,error.getMessage(),Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Builds a plain-text ACTION_SEND intent with pname as the subject and app as the body, and
     * wraps it in a system chooser.
     */
    public static void shareAppWithSocial(Context context, String pname, String url, String app) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, pname);
        i.putExtra(Intent.EXTRA_TEXT, app);
        try {
            // If no activity can handle the chooser, ActivityNotFoundException is caught and a
            // toast is shown instead of crashing.
            context.startActivity(Intent.createChooser(i, "Share"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Beverage template only. The product detail opens from onCreate only when this extra is
     * non-empty.
     */
    private String build="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because initViews and changeStatusBarColor read views
        // from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_category);
        // Initiate the utilities...
        helper = new PreferenceHelper(this);
        // Used later by GetTaxonsSlide to fetch categories.
        presenter = new GeneralPresenter(this);
        // Initiate views reference...
        initViews();

        //Change Status bar Colors...
        changeStatusBarColor();

        //Get The data from Intent Category or Products Details.
        bundle = Objects.requireNonNull(getIntent().getExtras());
        // Despite its key, this extra's value chooses the branch below. Null means the
        // category-with-tabs path.
        pageType = bundle.getString("productDetails");
        // setColors runs for product_code and then for mainTaxon, so when both are present
        // mainTaxon is what ends up in TaxonCode.
        if (bundle.getString("product_code") != null){
            setColors(bundle.getString("product_code"));
        }
        if (bundle.getString("mainTaxon") != null){
            setColors(bundle.getString("mainTaxon"));
        }

        intentBundle = getIntent().getExtras();

        if (pageType != null) {
            // In the beverage template the value of pageType is ignored. A detail fragment opens
            // only when "build" is non-empty; otherwise nothing opens here.
            if (Utils.IsBeverageTemplate()){
              build=bundle.getString("build");
              if (build!=null && !build.equals("")){
                  openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
              }
            }else{

            // A value that matches no case opens no fragment, and only the back-stack listener can
            // close the activity later.
            switch (pageType) {
                case "productDetails":
                    openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                    break;
                case "CategoryFromFilter":
                    // The filter_model string is passed as the code, with a fixed title of
                    // "Products".
                    openCategoryFrView(bundle.getString("filter_model"), "Products",  Constants.filterFromFilterIntent, bundle.getString("IMAGE_PATH"));
                    break;

                case "Category":
                    String title = bundle.getString("tittle");
                    // The toolbar briefly shows the code. openCategoryFrView then sets both
                    // Maintitle and the toolbar to the title.
                    Maintitle = bundle.getString("product_code");
                    setTittle(Maintitle);
                    openCategoryFrView(bundle.getString("product_code"), title, Constants.CategoryCode , bundle.getString("IMAGE_PATH"));
                    break;

                case "SEARCH_FILTER":
                    String Title = bundle.getString("tittle");
                    Maintitle = Title;
                    setTittle(Maintitle);
                    // The search text is sent as the code, with the search filter type and an
                    // empty image path.
                    openCategoryFrView(bundle.getString("SEARCH_TEXT"),Title, Constants.SEARCH_FILTER_CODE, "");
                    break;

                case "Collection":
                    String TitleColl = bundle.getString("tittle");
                    setTittle(TitleColl);
                    openCategoryFrView(bundle.getString("product_code"), TitleColl, Constants.typeCollection, bundle.getString("IMAGE_PATH"));
                    break;

                case "Delivered":
                    String mTittle = bundle.getString("tittle");
                    Maintitle = mTittle;
                    // filterType comes straight from the extras; getInt returns 0 when the key is
                    // absent.
                    openCategoryFrView(bundle.getString("product_code"), mTittle, bundle.getInt("filterType"),bundle.getString("IMAGE_PATH"));
                    break;
            }
        }
            }
            else{
                // The index arrives as a string. A non-numeric value throws NumberFormatException
                // here.
                if (intentBundle.getString("index")!=null) {
                    index=Integer.parseInt(intentBundle.getString("index"));
                }
            // Outside the beverage template the list opens at once. In the beverage template it
            // opens only after the taxons load in GetTaxonsSlide.
            if (!Utils.IsBeverageTemplate()) {
                openCategoryFrView(intentBundle.getString("code"), intentBundle.getString("title"), Constants.CategoryCode, intentBundle.getString("img_url"));
            }
            // Also stores TaxonCode before GetTaxonsSlide is called.
            setColors(intentBundle.getString("code"));

            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                GetTaxonsSlide();
            } else {
                binding.tabLayout.setVisibility(View.GONE);
            }
        }

        LinearLayout header_cart = binding.appBar.findViewById(R.id.header_cart_sm);
        // Debounced like the back button. It opens the main screen with order_complete=visit_cart,
        // and finishAffinity closes this activity and the ones below it in the task.
        header_cart.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent=new Intent(MainCategoryActivity.this, MainActivityView.class);
            intent.putExtra("order_complete","visit_cart");
            startActivity(intent);
            finishAffinity();
        });


        getSupportFragmentManager().addOnBackStackChangedListener(getListener());

    }
    private FragmentManager.OnBackStackChangedListener getListener()
    {
        // Runs after every push or pop on the fragment back stack.
        FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener()
        {
            public void onBackStackChanged()
            {
                FragmentManager manager = getSupportFragmentManager();

                // Popping the last entry closes the activity instead of leaving an empty container
                // on screen.
                if (manager.getBackStackEntryCount() == 0){
                  finish();
                  return;
                }
                // With add() transactions the fragment underneath stays resumed and gets no new
                // callback when the one above it is popped. Calling onResume by hand lets the
                // revealed detail or list refresh.
                Fragment currentFragment = manager.findFragmentById(R.id.contentFragment);
                if(currentFragment instanceof FrProductDetailsView)
                {
                    currentFragment.onResume();
                }
                if(currentFragment instanceof FrListProductOfCategoryView)
                {
                    currentFragment.onResume();
                }
            }
        };

        return result;
    }

    /**
     * Always records the code in TaxonCode. The app bar is recolored only for the mori type, and
     * each known value of MyApplication.name_Dynamic picks its own color resource.
     */
    public void setColors(String categCode) {
        TaxonCode=categCode;
        if (Constant.type== ConstantEnum.Type.mori){
            switch (MyApplication.name_Dynamic) {
                case "Morisushi":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.sushi));
                    break;
                case "Teds":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.teds));
                    break;
                case "Elna":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.elna));
                    break;
                case "Nuwa":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    break;
                case "Mince":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.mince));
                    break;
                case "Tamara":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.tamara));
                    break;
                default:
                    // An unknown name falls back to the default primary color.
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                    break;
            }
        }
    }

    /*Initiate*/
    private void changeStatusBarColor() {
        // Lets the window draw its own status bar color instead of a translucent one.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // after this, you will be able to call setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // When GlobalClass.isOnline is set the color comes from MyApplication.res; otherwise it
        // comes from this activity's resources.
        if (GlobalClass.isOnline)
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        else
            window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
    }
    /**
     * Sets the toolbar as the support action bar, wires the back button, takes the fragment
     * manager, and creates the share CallbackManager. callbackManager must exist before
     * onActivityResult or a share broadcast uses it.
     */
    private void initViews() {
        if (GlobalClass.isOnline)
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.appBar.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // While the static FILTER_VISABLE flag is set, back is broadcast so the list can hide
            // its filter, and no fragment is popped.
            if (FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(MainCategoryActivity.this, "hideLayouttamaralebanesebistro");
            } else {
                // Inside this lambda, super is AppCompatActivity, so this class's onBackPressed
                // override is skipped. Popping the last entry then closes the activity through the
                // back-stack listener.
                super.onBackPressed();
            }
        });
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // The SDK is initialized before the CallbackManager and ShareDialog are created from it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager,callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results to callbackManager so that share dialogs reach the callback field.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Begins a new transaction and slides in unless the beverage template is active. It adds the
     * fragment over the container, pushes it onto the back stack, and uses commitAllowingStateLoss
     * so a commit after state is saved does not throw.
     */
    private void showFragment(Fragment fragment, boolean addBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (!Utils.IsBeverageTemplate()) {
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        }
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }
    /*Options Menu*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the category menu; item selection falls through to the default handling.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With one entry or none, the activity closes instead of popping its first fragment and
        // leaving a blank container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1){
          finish();
        }
        else{
          super.onBackPressed();
            }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets the Receiver act on requests while the activity is visible.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * For type b84 the detail is an FrProductDetailsB84 that receives only the title and code.
     * Otherwise it is an FrProductDetailsView that also gets a slug marker and a mainTaxon. Both
     * are added with slide animations and pushed onto the back stack. title must not be null,
     * because setTittle calls equals on it.
     */
    public void openProductDetailsFrView(String code, String title) {
        if (Constant.type== ConstantEnum.Type.b84) {
            FrProductDetailsB84 frProductDetailsView = new FrProductDetailsB84();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", title);
            bundle.putString("product_code", code);
            frProductDetailsView.setArguments(bundle);
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }
            else
        {
            if (Utils.IsBeverageTemplate()) {
                // The tab strip is hidden while a detail is shown.
                binding.tabLayout.setVisibility(View.GONE);
            }
            FrProductDetailsView frProductDetailsView= new FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", title);
            bundle.putString("product_code", code);
            // Only the literal "slug" is passed, as a marker; the launcher's slug value is not
            // forwarded.
            if (this.bundle.getString("slug") != null)
                bundle.putString("slug", "slug");
            // mainTaxon comes from the launching extras and falls back to the launching
            // product_code. For example, if only product_code "A" was passed, the fragment gets
            // mainTaxon "A".
            if (this.bundle.getString("mainTaxon") != null)
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));

            frProductDetailsView.setArguments(bundle);
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }
        setTittle(title);
    }
    /**
     * Builds the same arguments as openProductDetailsFrView minus the slug marker. It goes through
     * showFragment, which still pushes onto the back stack and skips animation in the beverage
     * template.
     */
    public void openProductDetailsFrViewWithoutBack(String code, String title) {
        if (Constant.type== ConstantEnum.Type.b84) {
            FrProductDetailsB84 frProductDetailsView = new FrProductDetailsB84();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", title);
            bundle.putString("product_code", code);
            frProductDetailsView.setArguments(bundle);
            showFragment(frProductDetailsView, false);
        }
        else
        {
            if (Utils.IsBeverageTemplate()){
                binding.tabLayout.setVisibility(View.GONE);
            }
            FrProductDetailsView frProductDetailsView= new FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", title);
            bundle.putString("product_code", code);

            if (this.bundle.getString("mainTaxon") != null)
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));


            frProductDetailsView.setArguments(bundle);
                showFragment(frProductDetailsView, false);
        }
        setTittle(title);
    }

    /**
     * Returns early when a list tagged "TagListFragment" is already present; only the non-clearing
     * five-argument overload adds that tag. Otherwise it sets the title and adds an untagged list
     * through showFragment. mainTaxon is forwarded from the launching extras.
     */
    private void openCategoryFrView(String code, String tittle, int filterType, String img) {
        listProductOfCategoryView= new FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)){
         return;
        }
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment")!=null)
            return;

        Maintitle = tittle;
        setTittle(tittle);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", code);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        bundle.putInt("filterType", filterType);
        bundle.putString("tittle", tittle);
        bundle.putString("IMAGE_PATH", img);
        listProductOfCategoryView.setArguments(bundle);
        showFragment(listProductOfCategoryView, true);
    }
    /**
     * Used by the tab strip. When clear is true, replace swaps out every fragment in the container
     * but still pushes onto the back stack, so back restores the previous content. When clear is
     * false, the list is added under the tag the other overload checks for.
     */
    private void openCategoryFrView(String code, String tittle, int filterType, String img,boolean clear) {

        listProductOfCategoryView= new FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView))
        {
            return;
        }
        else
            {
                    if (Utils.IsBeverageTemplate()) {
                        mFragmentManager = getSupportFragmentManager();
                        frProductDetailsView= new FrProductDetailsView();
                    }
            }
        // The beverage template skips the tag check, so its tabs can always swap lists.
        if (!Utils.IsBeverageTemplate()) {
            if (getSupportFragmentManager().findFragmentByTag("TagListFragment")!=null)
                return;
        }

        Maintitle = tittle;
        setTittle(tittle);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", code);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        bundle.putInt("filterType", filterType);
        bundle.putString("tittle", tittle);
        bundle.putString("IMAGE_PATH", img);
        // Marks lists opened through this tab route.
        bundle.putString("MoriTabTrigger","mori");
        listProductOfCategoryView.setArguments(bundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (!Utils.IsBeverageTemplate()) {
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        }
        if (clear){
            mFragmentTransaction.replace(R.id.contentFragment,listProductOfCategoryView);
        } else{
            mFragmentTransaction.add(R.id.contentFragment,listProductOfCategoryView,"TagListFragment");
        }
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();

    }
    /**
     * The literal "productDetails" is shown as the localized label; any other text is shown as is.
     * A null title throws.
     */
    public void setTittle(String title) {
        if (title.equals("productDetails"))
            toolbarTittle.setText(getString(R.string.ProductDetails));
        else
            toolbarTittle.setText(title);
    }



    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        // The cart badge is recomputed on every resume, so changes made on other screens show up.
        CountUpdate();
        // The null check keeps repeated resumes from registering twice. The receiver stays
        // registered until onDestroy, which is why active gates its actions while the activity is
        // stopped.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED means only broadcasts from this app are delivered.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that onResume actually registered.
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Dispatches on a string extra. A null or empty value, or an unknown one, is ignored.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notificationCode = intent.getStringExtra("@string/mn");
            if (notificationCode != null && notificationCode.length() > 0) {
                switch (notificationCode) {
                    case "ProductDetailsFromListFragment":
                        // Opens a detail requested by the list, and only while the activity is
                        // started.
                        if (active) {
                            String tittle = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            openProductDetailsFrView(code, tittle);
                            if (Utils.IsBeverageTemplate()) {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case "CountUpdatetamaralebanesebistro":
                        if (active) {
                            CountUpdate();
                        }
                        break;
                    case "shareFtamaralebanesebistro":
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String description = intent.getStringExtra("desc");
                            String title = intent.getStringExtra("name");
                            String code=intent.getStringExtra("code");
                            // The HTML description is flattened to plain text for the share quote.
                            Spanned sp = Html.fromHtml(description);
                            String msg=sp.toString();
                            // img_url becomes the link being shared, and the product code is
                            // appended to a fixed hashtag prefix.
                            ShareLinkContent content=new ShareLinkContent.Builder()
                                    .setContentTitle(title)
                                    .setQuote(msg)
                                    .setContentUrl(Uri.parse(img_url))
                                    .setShareHashtag(new ShareHashtag.Builder().setHashtag("#StoreApp "+""+code).build())
                                    .build();
                            // A new dialog is registered on the same callbackManager, so its
                            // result reaches the callback field through onActivityResult.
                            ShareDialog shareDialog = new ShareDialog(MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(content);
                        }
                        break;
                    case "facesharetamaralebanesebistro":
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String title = intent.getStringExtra("name");
                            String code=intent.getStringExtra("code");
                            // The product name becomes the subject, and the code is passed as the
                            // message body.
                            shareAppWithSocial(MainCategoryActivity.this,title,img_url,code);
                        }
                        break;
                    // Handled even while the activity is stopped. It removes the tagged list
                    // outside the back stack, so back does not bring it back.
                    case "ListDestroy":
                        Fragment taggedList = getSupportFragmentManager().findFragmentByTag("TagListFragment");
                        if (taggedList != null) {
                            getSupportFragmentManager().beginTransaction().remove(taggedList).commitAllowingStateLoss();
                        }
                        break;

                    // Shows the tab strip in any template; hiding it below applies only to the
                    // beverage template.
                    case "ReshowSlidetamaralebanesebistro":
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                    case "ReHideSlidetamaralebanesebistro":
                        if (Utils.IsBeverageTemplate()) {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Shows the empty-cart icon when the cart has no rows. Otherwise it shows the summed quantity,
     * not the row count, so rows with 2 and 3 show 5. Each call reads the database twice.
     */
    public void CountUpdate() {

        FrameLayout header_cart_count = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cartNoCount = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cart = binding.appBar.findViewById(R.id.cartcount);

        if (Size_Check(this).isEmpty()) {
            header_cart_count.setVisibility(View.GONE);
            cartNoCount.setVisibility(View.VISIBLE);
        } else {
            header_cart_count.setVisibility(View.VISIBLE);
            cartNoCount.setVisibility(View.GONE);
            cart.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }

    /**
     * Resets the list and the load flag, shows the spinner, and asks the presenter for categories
     * for the upper-cased device country code. The tab listener is set right after the request is
     * made.
     */
    private void GetTaxonsSlide() {
        data_list_prod = new ArrayList<>();
        IsTaxonLoaded =false;
        binding.progresstemp.setVisibility(View.VISIBLE);
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int apiCode) {
                // The response is cast to Category_Model; any other type throws
                // ClassCastException.
                binding.progresstemp.setVisibility(View.GONE);
                model_prod = (Category_Model) response;
                if (data_list_prod != null) {
                    data_list_prod.clear();
                }
                // If there are no children, nothing below runs: no tabs are added and
                // IsTaxonLoaded stays false.
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        // The beverage template keeps every child. Otherwise it keeps only
                        // children whose code equals TaxonCode, and data_list_prod.get(0) below
                        // needs at least one match.
                        if (Utils.IsBeverageTemplate()) {
                            data_list_prod.add(model_prod.getChildren().get(i));
                        } else {
                            if (model_prod.getChildren().get(i).getCode().equals(TaxonCode)) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                            }
                        }
                    }

                    if (data_list_prod != null) {
                        if (Utils.IsBeverageTemplate()) {
                            if (data_list_prod != null) {
                                for (int i = 0; i < data_list_prod.size(); i++) {
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(data_list_prod.get(i).getName()));
                                }
                                binding.tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (data_list_prod.get(0).getChildren() != null) {
                                for (int i = 0; i < data_list_prod.get(0).getChildren().size(); i++) {
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(data_list_prod.get(0).getChildren().get(i).getName()));
                                }
                                binding.tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.tabLayout.setVisibility(View.GONE);
                    }

                    // Set only after the tabs are added. The first tab added to an empty TabLayout
                    // is selected automatically, and that selection must reach the listener while
                    // the flag is still false, so it is ignored.
                    IsTaxonLoaded =true;

                    // getTabAt returns null for an index out of range. The beverage branch then
                    // falls back to position 0, but the other branch needs a real tab.
                    TabLayout.Tab firstchildtab = binding.tabLayout.getTabAt(index);
                    // Tab 0 was already selected by addTab, so selecting it again below would
                    // count only as a reselect. That is why index 0 opens its list here. For index
                    // 2, no list opens here; selecting tab 2 later fires onTabSelected, which
                    // opens it.
                    if (index == 0 && !data_list_prod.isEmpty()) {
                        if (Utils.IsBeverageTemplate()) {
                            String img = "";
                            img = !data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getImages().isEmpty() ? data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getImages().get(0) : img;
                            openCategoryFrView(data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getCode(), data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getName(), Constants.CategoryCode, img, true);
                            // Later beverage tab selections then broadcast to the open list
                            // instead of replacing it.
                            isPageFirstLoad = false;
                        } else {
                            String img = "";
                            img = !data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getImages().isEmpty() ? data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getImages().get(0) : img;
                            openCategoryFrView(data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getCode(), data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getName(), Constants.CategoryCode, img, true);
                        }
                    }
                    TabLayout.Tab finalFirstchildtab = firstchildtab;
                    // Selection and scrolling run 100 ms later on a Handler, after this callback
                    // has returned.
                    new android.os.Handler().postDelayed(() -> {
                        binding.tabLayout.selectTab(finalFirstchildtab);
                        binding.tabLayout.setSmoothScrollingEnabled(true);
                        binding.tabLayout.setScrollPosition(index, 0f, true);
                    }, 100);
                    } }


            @Override
            public void onResponseFailed(boolean isErrorMsg, Object response) {
                // The spinner is hidden only when the failure carries an error message; no tabs
                // are built either way.
                if (isErrorMsg) {
                    binding.progresstemp.setVisibility(View.GONE);
                }
            }
        });
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab firstchildtab) {
                // Selections made before the taxons finish loading are ignored.
                if (IsTaxonLoaded) {

                    if (Utils.IsBeverageTemplate()) {
                        String img = "";
                        if (isPageFirstLoad){
                            img = !data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getImages().isEmpty() ? data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getImages().get(0) : img;
                            openCategoryFrView(data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getCode(), data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getName(), Constants.CategoryCode, img, true);
                            isPageFirstLoad = false;
                        }else {
                            // After the first load, the beverage template tells the existing list
                            // to switch categories by broadcasting the tab's code and name.
                            Intent intent = new Intent("intentListBeverage");
                            intent.putExtra("code", data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getCode());
                            intent.putExtra("title", data_list_prod.get(firstchildtab != null ? firstchildtab.getPosition() : 0).getName());
                            BroadcastHelper.sendInform(MainCategoryActivity.this, "BeverageTaxonClickedtamaralebanesebistro", intent);
                        }
                    } else {
                        // Outside the beverage template, every selection replaces the list with
                        // the chosen subcategory, taking its first image when it has one.
                        String img = "";
                        img = !data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getImages().isEmpty() ? data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getImages().get(0) : img;
                        openCategoryFrView(data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getCode(), data_list_prod.get(0).getChildren().get(firstchildtab.getPosition()).getName(), Constants.CategoryCode,img,true);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
