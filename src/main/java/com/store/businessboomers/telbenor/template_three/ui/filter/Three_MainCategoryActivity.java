/*
 * Hosts the store's category, search, filter and product-detail screens as fragments stacked in
 * one container, choosing the first fragment from the launch extras. When launched without a
 * screen type under the beverage template, it loads the category tree from the presenter and turns
 * matching children into tabs; selecting a tab clears the back stack and opens that child's
 * product list. A back-stack listener, the back handlers and the isTabSwitching flag work together
 * so the activity closes once its container empties, except during a tab change. A local broadcast
 * receiver lets fragments open details, refresh the cart badge, toggle the tabs, remove the list
 * and start sharing, while the static active flag limits most of these to when the screen is
 * visible. The cart badge is read straight from the cart database on each resume and on request.
 */
package com.store.businessboomers.telbenor.template_three.ui.filter;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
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
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

import telbenor.Constant;

public class Three_MainCategoryActivity extends AppCompatActivity {
    private PreferenceHelper helper;
    private String screenType;
    private ActivityMainCategoryBinding binding;
    private TextView toolbarTittle;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private CallbackManager callbackManager;
    /**
     * Created and registered once in onResume, guarded by the null check, and unregistered in
     * onDestroy.
     */
    private Receiver receiver;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    Bundle bundle;
    Three_FrListProductOfCategoryView listProductOfCategoryView;
    GeneralPresenter presenter;
    /**
     * True between onStart and onStop; the receiver checks it so most broadcasts are ignored while
     * this screen is not visible.
     */
    private static boolean active = false;
    /**
     * Last code passed to setColors; GetTaxonsSlide uses it to pick which top-level category
     * supplies the tabs outside the mori type.
     */
    String TaxonCode = "";
    /**
     * Tab position to select after the taxons load; parsed from the "index" string extra, and 0
     * when that extra is absent.
     */
    int index;
    /**
     * Stays false while GetTaxonsSlide is adding tabs, so tab selections fired during that setup
     * do not open lists.
     */
    boolean IsTaxonLoaded;
    /**
     * Shared by the cart and back buttons, so a tap on either within 500 ms of the last accepted
     * tap is dropped.
     */
    private long mLastClickTime = 0;

    private String Maintitle = "";

    private boolean isReciverRegistered = false;

    /**
     * Set only around the immediate back-stack pop in onTabSelected, so the back-stack listener
     * does not finish the activity while a tab change empties the container.
     */
    private boolean isTabSwitching = false;

    private String build = "";

    /**
     * Sums column 11 of every cart row as an integer quantity, e.g. rows holding "2" and "3" give
     * 5; the finally block closes the cursor and database even if parsing fails.
     */
    public static int Cart_Size_Check(Context context) {
        int result = 0;
        DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(context);
        db_adapter.openDB();

        Cursor mCursor = db_adapter.getAllData();
        try {
            while (mCursor.moveToNext()) {
                result += Integer.parseInt(mCursor.getString(11));
            }
        } finally {
            mCursor.close();
            db_adapter.close();
        }
        return result;
    }

    /**
     * Collects column 1 of every cart row, one entry per row; CountUpdate only tests it for
     * emptiness.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList code_list = new ArrayList();

        code_list.clear();
        DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(context);
        db_adapter.openDB();

        Cursor mCursor = db_adapter.getAllData();
        while (mCursor.moveToNext()) {
            code_list.add(mCursor.getString(1));
        }
        mCursor.close();
        db_adapter.close();
        return code_list;
    }


    /**
     * Sends title as the subject and link as the body of a plain-text share through the system
     * chooser, showing a toast when no activity can handle it.
     */
    public static void shareAppWithSocial(Context context, String title, String image_path, String link) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);

        try {
            context.startActivity(Intent.createChooser(sharingIntent,  "Share"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds views and colors first, then reads the launch extras to decide the first fragment;
     * the cart button and back-stack listener are wired last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_category);

        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);

        initViews();
        changeStatusBarColor();

        //region Get Bundle data
        bundle = getIntent().getExtras();
        // The "productDetails" extra selects the screen type; requireNonNull makes launching
        // without any extras fail here.
        screenType = Objects.requireNonNull(bundle).getString("productDetails");
        if (bundle.getString("product_code") != null) {
            setColors(bundle.getString("product_code"));
        }
        // Called after the product_code call, so when both extras exist the mainTaxon color wins
        // and TaxonCode ends up as mainTaxon.
        if (bundle.getString("mainTaxon") != null) {
            setColors(bundle.getString("mainTaxon"));
        }
        extras = getIntent().getExtras();

        if (screenType != null) {

            switch (Objects.requireNonNull(screenType)) {
                case "productDetails":

                    openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                    break;

                case "Category":
                    Maintitle = bundle.getString("product_code");
                    setTittle(Maintitle);
                    openCategoryFrView(Maintitle, bundle.getString("tittle"), Constants.CategoryCode, bundle.getString("IMAGE_PATH"));
                    break;


                case "SEARCH_FILTER":
                    Maintitle = bundle.getString("tittle");
                    setTittle(Maintitle);
                    openCategoryFrView(bundle.getString("SEARCH_TEXT"), Maintitle, Constants.SEARCH_FILTER_CODE, "");
                    break;

                case "CategoryFromFilter": //Open Category From Filter Screen
                    openCategoryFrView(bundle.getString("filter_model"), "Products", Constants.filterFromFilterIntent, bundle.getString("IMAGE_PATH"));
                    break;
                // Unlike the other cases, the filter type comes from the caller's "filterType"
                // extra instead of a fixed constant.
                case "Delivered":
                    Maintitle = bundle.getString("tittle");
                    openCategoryFrView(bundle.getString("product_code"), Maintitle, bundle.getInt("filterType"), bundle.getString("IMAGE_PATH"));

                    break;
            }
        } else {
            // No screen type given: the tab index, code, title and image URL come from the
            // "index", "code", "title" and "img_url" extras.
            if (extras.getString("index") != null) {
                index = Integer.parseInt(extras.getString("index"));
            }

            // Under the beverage template the first list is opened by GetTaxonsSlide once the tabs
            // exist, so it is skipped here.
            if (!Utils.IsBeverageTemplate()) {
                openCategoryFrView(extras.getString("code"), extras.getString("title"), Constants.CategoryCode, extras.getString("img_url"));
            }
            setColors(extras.getString("code"));

            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                GetTaxonsSlide();
            } else {
                binding.tabLayout.setVisibility(View.GONE);
            }
        }
        //endregion

        LinearLayout cart_mnu = binding.appBar.findViewById(R.id.header_cart_sm);
        // Opens the main activity on its cart and clears this task's activities with
        // finishAffinity, so back does not return here.
        cart_mnu.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(Three_MainCategoryActivity.this, Three_MainActivityView.class);
            i.putExtra("order_complete", "visit_cart");
            startActivity(i);
            finishAffinity();
        });

        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    /**
     * Runs after every back-stack change; besides closing on an empty stack, it calls onResume on
     * a product list that has become the top fragment so it can refresh after a detail screen is
     * popped.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            FragmentManager manager = getSupportFragmentManager();
            // When the last entry is popped the container is empty, so the activity closes instead
            // of showing a blank screen, unless a tab change is emptying it to open a new list.
            if (manager.getBackStackEntryCount() == 0 && !isTabSwitching) {
                finish();
                return;
            }

            Fragment currentFragment = manager.findFragmentById(R.id.contentFragment);

            // Only product lists are refreshed this way; other fragment types are left untouched.
            if (currentFragment instanceof Three_FrListProductOfCategoryView) {
                currentFragment.onResume();
            }
        };
    }

    /**
     * Stores the code for GetTaxonsSlide and, only under the beverage template, tints the app bar
     * from a fixed set of store codes, falling back to DefaultPrimary for any other value.
     */
    public void setColors(String taxonCode) {
        TaxonCode = taxonCode;
        if (Utils.IsBeverageTemplate()) {


            // Under the mori type the color follows the app-wide dynamic store name instead of the
            // passed code.
            String StoreCode = (Constant.type == ConstantEnum.Type.mori) ? MyApplication.name_Dynamic : taxonCode;


            switch (StoreCode) {
                case "Elna":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.elna));
                    break;
                case "Mince":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.mince));
                    break;
                case "Nuwa":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    break;
                case "Teds":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.teds));
                    break;
                case "Tamara":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.tamara));
                    break;

                case "Morisushi":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.sushi));
                    break;

                default:
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                    break;
            }
        }
    }

    /**
     * Clears translucency and enables system bar backgrounds first, since setStatusBarColor has no
     * visible effect without those flags.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //region Change StatusBar Color
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
        //endregion
    }

    //region Init Views
    private void initViews() {
        // When online, colors come from the resources held in MyApplication rather than this
        // activity's own resources.
        if (GlobalClass.isOnline) {
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        // Back goes through AppCompatActivity's default handling, not this class's onBackPressed,
        // so popping the last entry ends the activity through the back-stack listener.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // While the list's filter panel is open, back only broadcasts a request to hide it and
            // leaves the stack untouched.
            if (Three_FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(this, "hideLayouttamaralebanesebistro");
            } else {
                super.onBackPressed();
            }
        });

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        //region Init Facebook
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(Three_MainCategoryActivity.this);
        // Registers the shared callback so results of this dialog's shares reach the toasts below.
        shareDialog.registerCallback(callbackManager, callback);
        //endregion
    }
    //endregion

    //region Fb_Callback
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        // Reports a completed share; cancellation is deliberately silent.
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Three_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }

        // Shows the SDK's error message text directly as the toast.
        @Override
        public void onError(FacebookException error) {
            Toast.makeText(Three_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };
    //endregion


    //region Share_Dialog
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to callbackManager is what lets share dialog results reach the callback;
        // without it neither toast appears.
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    //endregion


    //region showFragment
    private void showFragment(Fragment fragment, boolean isBackStack) {
        // Starts a fresh transaction each time, since a committed transaction cannot be reused.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Slide animations are skipped for the mori type.
        if (Constant.type != ConstantEnum.Type.mori) {
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        }
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        // Every fragment shown here gets a back-stack entry, which the back handlers and listener
        // count on.
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();

    }
    //endregion

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With one or no entries left, the activity finishes instead of popping, so the container
        // is never shown empty.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) finish();
        else super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so active reflects visibility rather than lifetime.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    //region openProductDetailsFrView
    public void openProductDetailsFrView(String product_code, String title) {
        // Adds a detail fragment over the current one, always animated regardless of type, and
        // sets the toolbar title.
        Three_FrProductDetailsB84 fragment = new Three_FrProductDetailsB84();

        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", title);
        bundle.putString("product_code", product_code);
        // The fragment reads its screen type, title and product code from these argument keys.
        fragment.setArguments(bundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
        setTittle(title);
    }
    //endregion


    //region openProductDetailsFrView Without Back
    public void openProductDetailsFrViewWithoutBack(String product_code, String title) {
        Three_FrProductDetailsB84 fragment = new Three_FrProductDetailsB84();

        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", title);
        bundle.putString("product_code", product_code);
        fragment.setArguments(bundle);

        // Goes through showFragment, so unlike openProductDetailsFrView the animation is skipped
        // for the mori type.
        showFragment(fragment, false);
        setTittle(title);
    }
    //endregion


    //region openCategoryFrView
    private void openCategoryFrView(String product_code, String title, int filter_type, String image_url) {
        // Creates the list fragment before the guards; the tag check stops a second tagged list
        // while one is still attached.
        listProductOfCategoryView = new Three_FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
            return;
        }

        Maintitle = title;
        setTittle(title);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", product_code);
        // Copies mainTaxon from the launch bundle, so this.bundle must already be set, as onCreate
        // does before any call.
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));

        bundle.putInt("filterType", filter_type);
        bundle.putString("tittle", title);
        bundle.putString("IMAGE_PATH", image_url);
        listProductOfCategoryView.setArguments(bundle);

        // This variant adds the list without a tag, so it does not block later tagged opens.
        showFragment(listProductOfCategoryView, true);
    }

    /**
     * Tab-driven variant: tags the list "TagListFragment", marks it with the MoriTabTrigger extra,
     * and with reload replaces the container's fragments instead of adding on top.
     */
    private void openCategoryFrView(String product_code, String title, int filter_type, String image_url, boolean reload) {
        listProductOfCategoryView = new Three_FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        // Returns early while a tagged list is attached, which is why onTabSelected empties the
        // back stack before calling this.
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
            return;
        }

        Maintitle = title;
        setTittle(title);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", product_code);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));

        bundle.putInt("filterType", filter_type);
        bundle.putString("tittle", title);
        bundle.putString("IMAGE_PATH", image_url);

        bundle.putString("MoriTabTrigger", "mori");

        listProductOfCategoryView.setArguments(bundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (Constant.type != ConstantEnum.Type.mori) {
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        }

        // Every shown caller passes true, so tab lists replace whatever the container holds.
        if (reload) {
            mFragmentTransaction.replace(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
        } else {
            mFragmentTransaction.add(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
        }
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }
    //endregion

    public void setTittle(String title) {
        // "productDetails" is a sentinel passed as a title and shown as the localized
        // ProductDetails string; title must not be null.
        if (title.equals("productDetails")) {
            toolbarTittle.setText(getString(R.string.ProductDetails));
        } else {
            toolbarTittle.setText(title);
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume; the cart badge is refreshed on every resume so changes made
        // on other screens appear.
        Utils.RestartIntent(this);
        super.onResume();
        CountUpdate();
        if (receiver == null) {
            receiver = new Receiver();
            // Only broadcasts matching this action reach the receiver, and RECEIVER_NOT_EXPORTED
            // limits them to this app.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // isReciverRegistered is set only when registration happened, so unregistering never runs
        // for a receiver that was never registered.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the empty-cart icon or the count badge; the badge shows the summed quantity, e.g. two
     * rows with quantities 1 and 4 show "5", not the row count.
     */
    public void CountUpdate() {
        FrameLayout countLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout noCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView count = binding.appBar.findViewById(R.id.cartcount);


        // Reads the cart table twice per refresh: once to test for rows and once to sum
        // quantities.
        if (Size_Check(this).isEmpty()) { //Empty Cart
            countLayout.setVisibility(View.GONE);
            noCountLayout.setVisibility(View.VISIBLE);
        } else { //Item is there in Cart
            countLayout.setVisibility(View.VISIBLE);
            noCountLayout.setVisibility(View.GONE);

            count.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }


    //region Broadcast Receiver

    private class Receiver extends BroadcastReceiver {

        /**
         * Dispatches on the method-name extra; a missing or empty name is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String method_name = intent.getStringExtra("@string/mn");
            if (method_name != null && method_name.length() > 0) {
                switch (method_name) {
                    case "ProductDetailsFromListFragment": //Open new sub Product Details Screen
                        // Opening details also hides the tabs under the beverage template, since
                        // they belong to the list view.
                        if (Three_MainCategoryActivity.active) {
                            String title = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            openProductDetailsFrView(code, title);
                            if (Utils.IsBeverageTemplate()) {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                        break;

                    case "CountUpdatetamaralebanesebistro":
                        if (Three_MainCategoryActivity.active) {

                            CountUpdate();
                        }
                        break;
                    case "ReHideSlidetamaralebanesebistro":

                        if (Utils.IsBeverageTemplate()) {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "ReshowSlidetamaralebanesebistro":
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                    // Removing the tagged list lets a later openCategoryFrView call add a new one
                    // past its tag guard.
                    case "ListDestroy":
                        Fragment taggedList = getSupportFragmentManager().findFragmentByTag("TagListFragment");
                        if (taggedList != null) {
                            getSupportFragmentManager().beginTransaction().remove(taggedList).commitAllowingStateLoss();
                        }
                        break;
                    case "shareFtamaralebanesebistro":
                        if (Three_MainCategoryActivity.active) {

                            String img_url = intent.getStringExtra("img_url");
                            String desc = intent.getStringExtra("desc");
                            String name = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");
                            // The description is HTML; it is converted to plain text before
                            // becoming the share quote.
                            String mesg = Html.fromHtml(desc).toString();
                            // The image URL becomes the shared link and the hashtag is a fixed
                            // prefix followed by the product code.
                            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                    .setContentTitle(name)
                                    .setQuote(mesg)
                                    .setContentUrl(Uri.parse(img_url))
                                    .setShareHashtag(new ShareHashtag.Builder()
                                            .setHashtag("#ShopApp " + code)
                                            .build())
                                    .build();
                            ShareDialog shareDialog = new ShareDialog(Three_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(linkContent);
                        }
                        break;
                    case "facesharetamaralebanesebistro":
                        if (Three_MainCategoryActivity.active) {

                            String image_path = intent.getStringExtra("img_url");
                            String title = intent.getStringExtra("name");
                            String link = intent.getStringExtra("code");
                            // Uses the code extra as the shared link text, with the name as
                            // subject.
                            shareAppWithSocial(Three_MainCategoryActivity.this, title, image_path, link);
                        }
                        break;
                }
            }
        }
    }
    //endregion

    Bundle extras;

    /**
     * Fetches categories for the device's upper-cased country code, fills the tab strip from the
     * result, then opens and selects the list for the tab at index.
     */
    private void GetTaxonsSlide() {


        data_list_prod = new ArrayList<>();
        IsTaxonLoaded = false;

        binding.progresstemp.setVisibility(View.VISIBLE);

        // The callback hides the spinner first, on success and on a failed response alike.
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int from) {
                binding.progresstemp.setVisibility(View.GONE);


                model_prod = (Category_Model) data;

                if (data_list_prod != null) {
                    data_list_prod.clear();
                }

                // Under mori every top-level child becomes a tab; otherwise only children whose
                // code equals TaxonCode are kept and the first match's own children become tabs.
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        if (Constant.type == ConstantEnum.Type.mori) {
                            data_list_prod.add(model_prod.getChildren().get(i));

                        } else {
                            if (model_prod.getChildren().get(i).getCode().equals(TaxonCode)) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                            }
                        }
                    }

                    if (data_list_prod != null) {

                        if (Constant.type == ConstantEnum.Type.mori) {
                            if (data_list_prod != null) {

                                for (int i = 0; i < data_list_prod.size(); i++) {
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(data_list_prod.get(i).getName()));
                                }
                                binding.tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Tabs map to positions in data_list_prod.get(0)'s children, matching
                            // the lookups in onTabSelected.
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

                    // Adding the first tab auto-selects it, but that happens while IsTaxonLoaded
                    // is still false, so the listener ignores it.
                    IsTaxonLoaded = true;
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(index);

                    // At index 0 the first tab is already selected, so the delayed selectTab only
                    // counts as a reselect and opens nothing; the list is opened here instead,
                    // e.g. the first child's code, name and first image, or "" without images.
                    if (index == 0 && !data_list_prod.isEmpty()) {


                        if (Constant.type == ConstantEnum.Type.mori) {

                            openCategoryFrView(data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode(), data_list_prod.get(tab != null ? tab.getPosition() : 0).getName(), Constants.CategoryCode, !data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().isEmpty() ?
                                    data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().get(0) : "", true);
                        } else {
                            openCategoryFrView(data_list_prod.get(0).getChildren().get(tab.getPosition()).getCode(), data_list_prod.get(0).getChildren().get(tab.getPosition()).getName(), Constants.CategoryCode, !data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().isEmpty() ?
                                    data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().get(0) : "", true);
                        }


                    }
                    // After 100 ms the tab at index is selected and scrolled into view; for an
                    // index above 0 this fires onTabSelected, which opens that tab's list.
                    new Handler().postDelayed(() -> {
                        binding.tabLayout.selectTab(tab);
                        binding.tabLayout.setSmoothScrollingEnabled(true);
                        binding.tabLayout.setScrollPosition(index, 0, true);

                    }, 100);
                }

            }

            @Override
            public void onResponseFailed(boolean failed, Object data) {
                // The spinner is hidden only when the failure flag is set.
                if (failed) {
                    binding.progresstemp.setVisibility(View.GONE);
                }

            }
        });

        // Replaces any previously set selection listener; reselect and unselect events do nothing.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                if (IsTaxonLoaded) {

                    FragmentManager fm = getSupportFragmentManager();

                    // Queues one pop per current back-stack entry.
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }


                    // The listener runs while the immediate pop executes and would finish the
                    // activity on the empty stack without this flag; it is cleared right after.
                    isTabSwitching = true;
                    fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    isTabSwitching = false;


                    // The selected tab's position indexes the same list that produced the tabs,
                    // and reload replaces the container so the new list stands alone.
                    if (Constant.type == ConstantEnum.Type.mori) {
                        openCategoryFrView(data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode(), data_list_prod.get(tab != null ? tab.getPosition() : 0).getName(), Constants.CategoryCode, !data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().isEmpty() ?
                                data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().get(0) : "", true);
                    } else {
                        openCategoryFrView(data_list_prod.get(0).getChildren().get(tab.getPosition()).getCode(), data_list_prod.get(0).getChildren().get(tab.getPosition()).getName(), Constants.CategoryCode, !data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().isEmpty() ?
                                data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().get(0) : "", true);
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
