/*
 * Hosts a stack of product-list and product-detail fragments in one container, picking the first
 * screen from the launch intent's extras. onCreate routes on the "productDetails" extra to
 * openCategoryFrView or openProductDetailsFrView; later screens are pushed when the Receiver gets
 * broadcasts from the fragments. Each fragment is added on top of the last and put on the back
 * stack, and a back-stack listener finishes the activity once the stack is empty. The static
 * active flag, set in onStart and cleared in onStop, gates the broadcast actions that open screens
 * or share. Facebook share results come back through onActivityResult into callbackManager and
 * then the shared callback.
 */
package com.store.businessboomers.telbenor.template_four.ui.filter;

import android.content.ActivityNotFoundException;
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
import com.store.businessboomers.telbenor.R;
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
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

import telbenor.Constant;

public class Four_MainCategoryActivity extends AppCompatActivity {
    String TaxonCode = "";
    /**
     * Static, so it is shared by every instance of this activity: it holds whether the most
     * recently started one is between onStart and onStop.
     */
    private static boolean active = false;
    private ActivityMainCategoryBinding binding;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * One debounce timestamp shared by the cart icon and the back button, so a tap on either
     * blocks the other for 500 ms too.
     */
    private long mLastClickTime = 0;
    Four_FrListProductOfCategoryView listProductOfCategoryView;
    int index;
    private String Maintitle = "";
    private TextView toolbarTittle;
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    private PreferenceHelper helper;
    private boolean isPageFirstLoad = true;

    Bundle intentExtras;

    private String productDetailsType;
    Bundle bundle;
    Four_FrProductDetailsView frProductDetailsView;
    boolean IsTaxonLoaded;
    private CallbackManager callbackManager;
    private String build = "";

    /**
     * Sums the integer in column 11 of every cart row, for example rows holding 2 and 3 give 5; an
     * empty cart gives 0. A non-numeric value throws NumberFormatException, but the finally block
     * still closes the cursor and the adapter.
     */
    public static int Cart_Size_Check(Context c) {
        int Cart_Size = 0;
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(c);
        db_cart_adapter.openDB();
        Cursor cursor2 = db_cart_adapter.getAllData();
        try {
            while (cursor2.moveToNext()) {
                int val_total = Integer.parseInt(cursor2.getString(11));
                Cart_Size += val_total;
            }
        } finally {
            cursor2.close();
            db_cart_adapter.close();
        }

        return Cart_Size;
    }

    /**
     * Collects column 1 of every cart row in row order, one entry per row, so duplicates are kept
     * and an empty cart gives an empty list.
     */
    public static ArrayList Size_Check(Context c) {
        ArrayList<String> textList = new ArrayList<String>();
        textList.clear();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(c);
        db_cart_adapter.openDB();
        Cursor cursor2 = db_cart_adapter.getAllData();
        while (cursor2.moveToNext()) {
            textList.add(cursor2.getString(1));
        }
        cursor2.close();
        db_cart_adapter.close();

        return textList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and setTittle, since both reach the toolbar
        // through binding.appBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_category);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);


        initViews();
        changeStatusBarColor();

        bundle = getIntent().getExtras();
        // The launch intent must carry extras: without them requireNonNull throws and the activity
        // fails in onCreate. A missing "productDetails" key is allowed and leads to the else
        // branch.
        productDetailsType = Objects.requireNonNull(bundle).getString("productDetails");
        intentExtras = getIntent().getExtras();
        // A non-null type selects which first screen to open; an unknown value matches no case and
        // opens nothing.
        if (productDetailsType != null) {

            // Each case reads a different set of extras; the "product_code" extra serves as the
            // toolbar title in "Category" but as the item id in the other cases.
            switch (Objects.requireNonNull(productDetailsType)) {
                case "SEARCH_FILTER":
                    String searchString = "";
                    Maintitle = bundle.getString("tittle");
                    searchString = bundle.getString("SEARCH_TEXT");
                    setTittle(Maintitle);
                    openCategoryFrView(searchString, Maintitle, Constants.SEARCH_FILTER_CODE, "");
                    break;

                case "productDetails":
                    openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                    break;

                case "Category":
                    Maintitle = bundle.getString("product_code");
                    String categoryTitle = bundle.getString("tittle");
                    setTittle(Maintitle);
                    openCategoryFrView(Maintitle, categoryTitle, Constants.CategoryCode, bundle.getString("IMAGE_PATH"));
                    break;

                case "Collection":
                    String collectionTitle = bundle.getString("tittle");
                    setTittle(collectionTitle);
                    openCategoryFrView(bundle.getString("product_code"), collectionTitle, Constants.typeCollection, bundle.getString("IMAGE_PATH"));
                    break;

                case "Delivered":
                    Maintitle = bundle.getString("tittle");
                    // filterType comes from the caller here; Bundle.getInt returns 0 when the key
                    // is absent.
                    openCategoryFrView(bundle.getString("product_code"), Maintitle, bundle.getInt("filterType"), bundle.getString("IMAGE_PATH"));
                    break;

                case "CategoryFromFilter":
                    // Here the id slot carries the "filter_model" string rather than a product
                    // code, and the title is fixed to "Products".
                    openCategoryFrView(bundle.getString("filter_model"), "Products", Constants.filterFromFilterIntent, bundle.getString("IMAGE_PATH"));
                    break;

            }
        } else {
            // The "index" extra is a string; a value that is not a whole number makes parseInt
            // throw.
            if (intentExtras.getString("index") != null) {
                index = Integer.parseInt(intentExtras.getString("index"));
            }

            // Outside the beverage template the list opens from "code", "title" and "img_url"; the
            // beverage template opens no list here and shows the tab layout instead.
            if (!Utils.IsBeverageTemplate())
                openCategoryFrView(intentExtras.getString("code"), intentExtras.getString("title"), Constants.CategoryCode, intentExtras.getString("img_url"));


            if (Utils.IsBeverageTemplate())
                binding.tabLayout.setVisibility(View.VISIBLE);
            else
                binding.tabLayout.setVisibility(View.GONE);

        }

        LinearLayout cartIcons = binding.appBar.findViewById(R.id.header_cart_sm);
        cartIcons.setOnClickListener(view -> {
            // Taps within 500 ms of the last accepted tap are dropped, for example a tap at 1000
            // ms then one at 1300 ms: 300 < 500, so the second is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(Four_MainCategoryActivity.this, Four_MainActivityView.class);
            i.putExtra("order_complete", "visit_cart");
            startActivity(i);
            // finishAffinity closes this activity and those below it in the same task, so the main
            // screen that was just started is left to show the cart.
            finishAffinity();
        });


        getSupportFragmentManager().addOnBackStackChangedListener(getListener());

    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        // Fragments are added, not replaced, so the one uncovered by a pop gets no lifecycle
        // callback of its own; the listener calls onResume on it so it can refresh. An empty stack
        // means the first fragment was popped, and the activity finishes instead.
        FragmentManager.OnBackStackChangedListener result = () -> {

            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
                return;
            }
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentFragment);

            if (f instanceof Four_FrProductDetailsView)
                f.onResume();
            if (f instanceof Four_FrListProductOfCategoryView)
                f.onResume();
        };

        return result;
    }

    private void changeStatusBarColor() {
        Window window = this.getWindow();
        // Translucent status must be cleared and system bar background drawing enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches use the same color id; only the Resources object it is read from changes
        // with GlobalClass.isOnline.
        if (GlobalClass.isOnline)
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));

        else
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

    }


    GeneralPresenter presenter;

    private void initViews() {

        if (GlobalClass.isOnline)
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // While the list fragment's filter panel is shown, back sends a hide broadcast instead
            // of navigating. super.onBackPressed here is the superclass method, so it skips this
            // class's override; popping the last entry is then handled by the back-stack listener.
            if (Four_FrListProductOfCategoryView.FILTER_VISABLE)
                BroadcastHelper.sendInform(this, "hideLayouttamaralebanesebistro");

            else
                super.onBackPressed();
        });


        // Keeps the FragmentManager for later transactions; each one opened later starts a fresh
        // transaction because a committed one cannot be reused.
        mFragmentTransaction = (mFragmentManager = getSupportFragmentManager()).beginTransaction();

        // The SDK is initialized before the CallbackManager is created, and that manager is used
        // by every later share dialog.
        FacebookSdk.sdkInitialize(getApplicationContext());
       /* facebook share **/
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Facebook callback manager so share outcomes reach the callback
        // field's onSuccess or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {

        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Slide animations are skipped in the beverage template only.
        if (!Utils.IsBeverageTemplate())
            mFragmentTransaction
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        // Only list fragments get the "TagListFragment" tag, which openCategoryFrView checks and
        // the "ListDestroy" broadcast removes.
        mFragmentTransaction.add(R.id.contentFragment, fragment,
                fragment instanceof Four_FrListProductOfCategoryView ? "TagListFragment" : null);
        // Every fragment shown this way goes on the back stack, whatever the addToBackStack
        // argument says.
        mFragmentTransaction.addToBackStack(null);
        // Commits even after state has been saved, at the cost of the change being lost if the
        // activity is later recreated from saved state.
        mFragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // With one entry left, finishing avoids popping the first fragment and showing an empty
        // container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


    /**
     * Builds the details arguments from the item id and title, plus "slug" and "mainTaxon" copied
     * from the launch extras, then pushes the fragment with slide animations in every template.
     */
    public void openProductDetailsFrView(String id, String title) {

        Four_FrProductDetailsView frProductDetailsView = new Four_FrProductDetailsView();
        /**
         * pass IDs and Title to the Fragment
         */
        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", title);
        bundle.putString("product_code", id);

        // Only the presence of "slug" is passed on: the value stored is the literal "slug", not
        // the launch value.
        if (this.bundle.getString("slug") != null)
            bundle.putString("slug", "slug");

        // "mainTaxon" falls back to the launch intent's "product_code" when the launch extras have
        // none.
        if (this.bundle.getString("mainTaxon") != null)
            bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        else
            bundle.putString("mainTaxon", this.bundle.getString("product_code"));


        frProductDetailsView.setArguments(bundle);
        mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);


        mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();

        setTittle(title);

    }

    public void openProductDetailsFrViewWithoutBack(String id, String title) {

        // The b84 type uses a separate details fragment that gets no "mainTaxon"; other types get
        // Four_FrProductDetailsView and hide the beverage tabs first.
        if (Constant.type == ConstantEnum.Type.b84) {

            Four_FrProductDetailsB84 frProductDetailsView = new Four_FrProductDetailsB84();
            /**
             * pass IDs and Title to the Fragment
             */
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", title);
            bundle.putString("product_code", id);

            frProductDetailsView.setArguments(bundle);

            // showFragment adds this to the back stack like any other fragment.
            showFragment(frProductDetailsView, false);
        } else {

            if (Utils.IsBeverageTemplate())
                binding.tabLayout.setVisibility(View.GONE);

            Four_FrProductDetailsView frProductDetailsView = new Four_FrProductDetailsView();
            /**
             * pass IDs and Title to the Fragment
             */
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", title);
            bundle.putString("product_code", id);

            if (this.bundle.getString("mainTaxon") != null)
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));


            frProductDetailsView.setArguments(bundle);

            showFragment(frProductDetailsView, false);
        }

        setTittle(title);

    }

    private void openCategoryFrView(String id, String title, int type, String image) {

        // A fresh instance is created on every call and becomes the listProductOfCategoryView
        // field only if the checks below let it through.
        listProductOfCategoryView = new Four_FrListProductOfCategoryView();

        /**
         * prevent loading the Fragment when it is already loaded
         */
        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        } else if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
            return;
        }

        Maintitle = title;
        // setTittle calls equals on the title, so a null title here (for example a missing
        // "tittle" extra) throws.
        setTittle(Maintitle);

        Bundle bundle = new Bundle();
        bundle.putString("product_code", id);
        // "mainTaxon" is taken only from the launch extras; unlike the details path there is no
        // fallback, so it may be null.
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        bundle.putInt("filterType", type);
        bundle.putString("tittle", title);
        bundle.putString("IMAGE_PATH", image);
        listProductOfCategoryView.setArguments(bundle);

        showFragment(listProductOfCategoryView, true);

    }

    /**
     * "productDetails" is a marker value replaced by the localized details label; any other text
     * is shown as is. The title must not be null.
     */
    public void setTittle(String title) {
        if (title.equals("productDetails"))
            toolbarTittle.setText(getString(R.string.ProductDetails));
        else
            toolbarTittle.setText(title);
    }


    @Override
    protected void onResume() {
        // Called before super.onResume, so it runs ahead of the cart count refresh and receiver
        // registration.
        Utils.RestartIntent(this);
        super.onResume();
        CountUpdate();
        // The null check registers the receiver once per activity instance, however often the
        // activity resumes; onDestroy unregisters it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregister receiver
        if (isReciverRegistered) {
            if (receiver != null)
                unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    public void CountUpdate() {
        FrameLayout countLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout noCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView mCount = binding.appBar.findViewById(R.id.cartcount);
    }

    /**
     * Shared by every ShareDialog this activity creates: success and error show a toast, and
     * cancel does nothing.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {

        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Four_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {

            Toast.makeText(Four_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast type sits in an extra keyed by the literal "@string/mn"; a null or
            // empty type is ignored.
            String bcType = intent.getStringExtra("@string/mn");
            if (bcType != null && bcType.length() > 0) {
                switch (bcType) {
                    case "CountUpdatetamaralebanesebistro":

                        // Most actions check active so that broadcasts arriving while this
                        // activity is stopped do not change its screens or start a share.
                        if (active)
                            CountUpdate();

                        break;


                    case "ProductDetailsFromListFragment":
                        if (active) {
                            String title = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");

                            // Pushes the details screen over the current list; the tabs are hidden
                            // afterwards only in the beverage template.
                            openProductDetailsFrView(code, title);
                            if (Utils.IsBeverageTemplate())
                                binding.tabLayout.setVisibility(View.GONE);


                        }
                        break;


                    case "ReshowSlidetamaralebanesebistro":
                        // Shows the tabs in any template, while the matching hide only acts in the
                        // beverage template.
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;

                    case "ReHideSlidetamaralebanesebistro":
                        if (Utils.IsBeverageTemplate())
                            binding.tabLayout.setVisibility(View.GONE);
                        break;

                    case "facesharetamaralebanesebistro":
                        if (active) {
                            String image = intent.getStringExtra("img_url");
                            String name = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");
                            // Goes to the system share chooser, as opposed to the Facebook dialog
                            // used by the next case.
                            shareAppWithSocial(Four_MainCategoryActivity.this, name, image, code);
                        }
                        break;

                    case "shareFtamaralebanesebistro":

                        if (active) {
                            String image = intent.getStringExtra("img_url");
                            String desc = intent.getStringExtra("desc");
                            String name = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");


                            // Html.fromHtml reduces the HTML description to plain text for the
                            // quote; the image string is parsed as the link URL and the hashtag
                            // joins "#StoreApp " with the code.
                            Spanned body = Html.fromHtml((desc));
                            String bodyString = body.toString();
                            ShareLinkContent content = new ShareLinkContent.Builder()
                                    .setContentTitle(name)
                                    .setQuote(bodyString) // The description of the link.
                                    .setContentUrl(Uri.parse(image)) // The image to be displayed with the post.
                                    .setShareHashtag(new ShareHashtag.Builder().setHashtag("#StoreApp " + code).build())
                                    .build();


                            // Each share makes a new dialog, registered to the same
                            // callbackManager so that onActivityResult can hand the result to
                            // callback.
                            ShareDialog shareDialog = new ShareDialog(Four_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(content);

                        }
                        break;
                    case "ListDestroy":
                        // Removing the tagged list lets a later openCategoryFrView pass its tag
                        // check and add a list again.
                        Fragment taggedList = getSupportFragmentManager().findFragmentByTag("TagListFragment");
                        if (taggedList != null)
                            getSupportFragmentManager().beginTransaction().remove(taggedList).commitAllowingStateLoss();
                }
            }
        }
    }


    /**
     * Sends the name as subject and the code as body through a text/plain chooser; the image
     * argument is not used.
     */
    public static void shareAppWithSocial(Context context, String name, String image, String code) {

        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, name);
        shareIntent.putExtra(Intent.EXTRA_TEXT, code);

        try {
            // When the chooser cannot be started, the exception is caught and a short toast is
            // shown instead.
            context.startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }
}
