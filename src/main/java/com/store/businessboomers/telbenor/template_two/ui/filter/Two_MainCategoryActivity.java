/*
 * Hosts product-list and product-detail fragments in one container, picking the first fragment in
 * onCreate from the launch extras' "productDetails" key and stacking later fragments on the back
 * stack. A broadcast receiver, registered in onResume, turns string commands from fragments into
 * actions on this activity. Those actions include sharing, opening details, refreshing the cart
 * badge, toggling the tab bar, or leaving for the cart. The cart badge reads the local cart
 * database through two static helpers. Header buttons share one debounce timestamp, and a
 * back-stack listener finishes the activity once the stack is empty.
 */
package com.store.businessboomers.telbenor.template_two.ui.filter;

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
import com.store.businessboomers.telbenor.databinding.TwoActivityMainCategoryBinding;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.telbenor.template_two.ui.sign_in.Two_AcMainSignIn;

import java.util.ArrayList;
import java.util.Objects;

import net.gotev.speech.Speech;

import telbenor.Constant;

public class Two_MainCategoryActivity extends AppCompatActivity {
    private TwoActivityMainCategoryBinding binding;
    Bundle intentExtras;
    int index;
    private String launchAction;
    String TaxonCode = "";
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private TextView toolbarTittle;
    private PreferenceHelper helper;
    /**
     * Last accepted header-button tap in elapsedRealtime milliseconds, shared by the cart, back,
     * heart and person buttons, so a tap on any one of them blocks taps on all of them for 500 ms.
     */
    private long mLastClickTime = 0;
    private String Maintitle = "";
    /**
     * Set only when onResume registers the receiver, so onDestroy unregisters only a receiver that
     * was actually registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Static, so it is shared by every instance; it is true between onStart and onStop, and the
     * receiver checks it before acting on share, details and count commands.
     */
    private static boolean active = false;
    GeneralPresenter presenter;
    private Receiver receiver;
    private CallbackManager callbackManager;
    Two_FrListProductOfCategoryView listProductOfCategoryView;
    /**
     * Result handler for the Facebook share dialog; it only fires because onActivityResult
     * forwards results to callbackManager.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Two_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(Two_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    boolean IsTaxonLoaded;
    /**
     * Launch intent extras kept for the open methods, which copy "mainTaxon", "slug" and
     * "product_code" from it into fragment arguments; those methods assume onCreate has already
     * set it.
     */
    Bundle bundle;
    /**
     * Filled only by the SEARCH_FILTER launch and passed to the list fragment as "SEARCH_TEXT", so
     * it must be set before openCategoryFrView builds its arguments.
     */
    String searchText = "";

    /**
     * Sums quantities over every cart row by parsing column index 11 as an int; for example, rows
     * holding "2" and "3" give 5. An empty cart gives 0, and a non-numeric quantity throws
     * NumberFormatException. The finally block closes the cursor and the adapter even then.
     */
    public static int Cart_Size_Check (Context context) {
        int total_qty = 0;
        DB_Cart_Adapter  db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        try {
            while (cursor.moveToNext()) {
                int qty = Integer.parseInt(cursor.getString(11));
                total_qty=total_qty+qty;
            }
        } finally {
            cursor.close();
            db_cart_adapter.close();
        }
        return total_qty;
    }

    /**
     * Collects column index 1 of every cart row. CountUpdate uses it only to test whether the cart
     * is empty.
     */
    public static ArrayList Size_Check (Context context) {
        ArrayList<String> temp_data = new ArrayList<>();
        temp_data.clear();
        DB_Cart_Adapter  db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        while (cursor.moveToNext()) {
            temp_data.add(cursor.getString(1));
        }
        cursor.close();
        db_cart_adapter.close();
        return temp_data;
    }

    /**
     * Builds a plain-text ACTION_SEND intent with the title as subject and the code as body, then
     * wraps it in a chooser. A toast covers the case where no activity can handle it.
     */
    public static void shareAppWithSocial(Context context, String title, String url, String code) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, code);
        try {
            context.startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation must come before initViews, which looks up toolbar views through
        // binding.appBar.
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_main_category);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        changeStatusBarColor();
        bundle = getIntent().getExtras();
        // requireNonNull throws if the activity was started without extras. The launch mode is
        // read from the extra keyed "productDetails", and a null value falls through to the
        // code/title branch below.
        launchAction = Objects.requireNonNull(bundle).getString("productDetails");
        intentExtras = getIntent().getExtras();
        if (launchAction != null) {
            // In the beverage template no fragment is opened from the launch extras.
            if (!Utils.IsBeverageTemplate()) {
                switch (Objects.requireNonNull(launchAction)) {
                    case "productDetails":
                        openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                        break;
                    case "Delivered":
                        Maintitle = bundle.getString("tittle");
                        openCategoryFrView(bundle.getString("product_code"), Maintitle, bundle.getInt("filterType"), bundle.getString("IMAGE_PATH"));
                        break;
                    case "Collection":
                        String title = bundle.getString("tittle");
                        setTittle(title);
                        openCategoryFrView(bundle.getString("product_code"), title, Constants.typeCollection, bundle.getString("IMAGE_PATH"));
                        break;
                    // The toolbar first shows the product code. When openCategoryFrView adds the
                    // list, it replaces both Maintitle and the toolbar text with the "tittle"
                    // extra.
                    case "Category":
                        String tittle = bundle.getString("tittle");
                        String product_code = bundle.getString("product_code");
                        Maintitle = product_code;
                        setTittle(product_code);
                        openCategoryFrView(product_code, tittle, Constants.CategoryCode, bundle.getString("IMAGE_PATH"));
                        break;
                    case "CategoryFromFilter":
                        openCategoryFrView(bundle.getString("filter_model"), "Products", Constants.filterFromFilterIntent, bundle.getString("IMAGE_PATH"));
                        break;
                    case "SEARCH_FILTER":
                        String title1 = bundle.getString("tittle");
                        Maintitle = title1;
                        setTittle(title1);
                        // Assigned before openCategoryFrView because that method copies the
                        // searchText field into the fragment arguments.
                        searchText = bundle.getString("SEARCH_TEXT");
                        openCategoryFrView("", title1, Constants.SEARCH_FILTER_CODE, "");
                }
            }
        } else {
            if (intentExtras.getString("index") != null) {
                // "index" arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException.
                index = Integer.parseInt(intentExtras.getString("index"));
            }
            if (!Utils.IsBeverageTemplate()) {
                openCategoryFrView(intentExtras.getString("code"), intentExtras.getString("title"), Constants.CategoryCode, intentExtras.getString("img_url"));
            }
        }

        LinearLayout cart = binding.appBar.findViewById(R.id.header_cart_sm);
        cart.setOnClickListener(v -> {
            // Debounce: a tap at 1000 ms followed by one at 1300 ms is dropped because 300 is
            // under 500.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            // finishAffinity clears this task's activities, so the cart screen in the main
            // activity becomes the root.
            finishAffinity();

        });

        // Registered after the first fragment transaction is committed, so the listener sees the
        // stack from then on.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    private void changeStatusBarColor() {
        Window window = getWindow();
        // The translucent flag must be cleared and the bar-background flag set for
        // setStatusBarColor to take effect. Both branches set black and differ only in which
        // Resources object supplies it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            // Every fragment in this activity is pushed on the back stack, so a count of zero
            // means the last one was popped and nothing is left to show.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                Fragment frag = getSupportFragmentManager().findFragmentById(R.id.contentFragment);

                // Fragments are added rather than replaced, so the one uncovered by a pop gets no
                // lifecycle onResume of its own; it is called directly so the detail or list view
                // can refresh.
                if (frag instanceof Two_FrProductDetailsView) {
                    frag.onResume();
                }

                if (frag instanceof Two_FrListProductOfCategoryView) {
                    frag.onResume();
                }
            }
        };
    }

    private String build = "";

    private void initViews() {

        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // While the list fragment's static filter flag is set, back tells the list to hide its
            // filter layout through a broadcast instead of navigating.
            if (Two_FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(this, "hideLayouttamaralebanesebistro");
            } else {
                // Calls the inherited handler rather than this class's override, so even the last
                // entry is popped; the back-stack listener then finishes the activity.
                super.onBackPressed();
            }
        });

        binding.appBar.findViewById(R.id.header_heart).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(this, Two_AcWishListView.class));
            finish();
        });

        binding.appBar.findViewById(R.id.header_person).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A null or empty stored user id counts as signed out and leads to sign-in; otherwise
            // the profile opens. This activity finishes in both cases.
            if (helper.getUser_ID() == null || helper.getUser_ID().equals("")) {
                startActivity(new Intent(this, Two_AcMainSignIn.class));
                finish();
            } else {
                startActivity(new Intent(this, Two_AcProfileView.class));
                finish();
            }
        });


        // The heart shows only when the wish-list preference is "1"; any other non-empty value
        // hides it. Null or empty leaves the layout's default visibility.
        if (helper.getWISH_LIST() != null) {
            if (!helper.getWISH_LIST().equals("")) {
                if (helper.getWISH_LIST().equals("1")) {
                    binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
                } else {
                    binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
                }

            }

        }

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // The SDK is initialized before the CallbackManager and dialog are created, because those
        // depend on it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the Facebook callback manager so the share callback above
        // receives success, cancel or error.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every call adds the fragment on top of contentFragment and pushes a back-stack entry. Slide
     * animations are skipped only for the mori type. commitAllowingStateLoss lets this run after
     * state is saved, for example from a broadcast.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (Constant.type != ConstantEnum.Type.mori)
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        mFragmentTransaction.addToBackStack(null);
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

        // With two or more entries the top fragment is popped. With one entry the activity
        // finishes at once instead of showing an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Toggled in onStart/onStop so broadcasts that arrive while the screen is not visible do
        // not open dialogs or fragments.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    // Open ProductDetailsFrView fragment
    public void openProductDetailsFrView(String productCode, String tittle) {
        // For the b84 type no fragment is added, but the toolbar title still changes below.
        if (Constant.type != ConstantEnum.Type.b84) {
            Two_FrProductDetailsView frProductDetailsView = new Two_FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", productCode);
            // The flag is copied as the literal "slug", not the incoming value. The fallback
            // mainTaxon comes from the launch extras' product_code, not from the productCode
            // argument.
            if (this.bundle.getString("slug") != null) {
                bundle.putString("slug", "slug");
            }
            if (this.bundle.getString("mainTaxon") != null) {
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            } else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));
            frProductDetailsView.setArguments(bundle);


            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }
        setTittle(tittle);
    }

    /**
     * Goes through showFragment, so the detail view is still put on the back stack; unlike
     * openProductDetailsFrView it passes no slug flag and skips animations for the mori type.
     */
    public void openProductDetailsFrViewWithoutBack(String productCode, String tittle) {
        if (Constant.type != ConstantEnum.Type.b84) {
            Two_FrProductDetailsView frProductDetailsView = new Two_FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", productCode);
            if (this.bundle.getString("mainTaxon") != null) {
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            } else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));
            frProductDetailsView.setArguments(bundle);
            showFragment(frProductDetailsView, false);
        }
        setTittle(tittle);

    }

    // Open CategoryFrView fragment
    private void openCategoryFrView(String productCode, String tittle, int filterType, String IMAGE_PATH) {
        // A new list fragment is created on every call. It is shown only if no fragment tagged
        // TagListFragment exists; this overload adds without a tag, so the tag check only sees
        // lists added by the five-argument overload.
        listProductOfCategoryView = new Two_FrListProductOfCategoryView();

        if (!getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
                // list fragment is already shown
            } else {
                Maintitle = tittle;
                setTittle(tittle);
                Bundle bundle = new Bundle();
                bundle.putString("product_code", productCode);
                // mainTaxon is taken from the launch extras, which may be null; filterType tells
                // the list what kind of query product_code holds.
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
                bundle.putInt("filterType", filterType);
                bundle.putString("tittle", tittle);
                bundle.putString("IMAGE_PATH", IMAGE_PATH);
                bundle.putString("SEARCH_TEXT", searchText);
                listProductOfCategoryView.setArguments(bundle);
                showFragment(listProductOfCategoryView, true);

            }
        }
    }

    // Open CategoryFrView fragment
    private void openCategoryFrView(String productCode, String tittle, int filterType, String IMAGE_PATH, boolean isBottomNAvigation) {
        listProductOfCategoryView = new Two_FrListProductOfCategoryView();

        if (!getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
                // list fragment is already shown
            } else {
                Maintitle = tittle;
                setTittle(tittle);
                Bundle bundle = new Bundle();
                bundle.putString("product_code", productCode);
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
                bundle.putInt("filterType", filterType);
                bundle.putString("tittle", tittle);
                bundle.putString("IMAGE_PATH", IMAGE_PATH);
                bundle.putString("MoriTabTrigger", "mori");
                listProductOfCategoryView.setArguments(bundle);
                mFragmentTransaction = mFragmentManager.beginTransaction();
                // replace removes the fragments currently in the container, while add leaves them
                // underneath; both push a back-stack entry.
                if (isBottomNAvigation) {
                    mFragmentTransaction.replace(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
                } else {
                    mFragmentTransaction.add(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
                }
                mFragmentTransaction.addToBackStack(null);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    // Set Tittle
    public void setTittle(String tittle) {
        // The value "productDetails" is swapped for the localized heading; any other text is shown
        // as given. A null title throws, so callers must pass non-null.
        if (tittle.equals("productDetails")) {
            toolbarTittle.setText(getString(R.string.ProductDetails));
        } else {
            toolbarTittle.setText(tittle);
        }
    }

    @Override
    protected void onResume() {
        // Utils.RestartIntent runs before the superclass onResume.
        Utils.RestartIntent(this);
        super.onResume();
        // Refreshes the badge each time the screen returns, since the cart may have changed
        // elsewhere.
        CountUpdate();
        // Registering only while receiver is null keeps repeated onResume calls from registering
        // twice. The action is the literal "@string/bc", and RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the one-time registration in onResume; the flag prevents
        // unregistering a receiver that was never registered.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
        // Stops any speech recognition and text-to-speech still running from fragments of this
        // screen.
        Speech.getInstance().stopListening();
        Speech.getInstance().stopTextToSpeech();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    // Cart Size Update
    public void CountUpdate() {
        FrameLayout countLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout noCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartCount = binding.appBar.findViewById(R.id.cartcount);
        // An empty cart shows the no-count layout. Otherwise the badge shows the summed quantity,
        // not the row count; for example, one row with quantity 4 shows 4.
        if (Size_Check(this).isEmpty()) {
            countLayout.setVisibility(View.GONE);
            noCountLayout.setVisibility(View.VISIBLE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            noCountLayout.setVisibility(View.GONE);
            cartCount.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mn = intent.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    case "facesharetamaralebanesebistro": {
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String name = intent.getStringExtra("name");
                            String product_code = intent.getStringExtra("code");
                            shareAppWithSocial(Two_MainCategoryActivity.this, name, img_url, product_code);
                        }
                        break;
                    }
                    case "shareFtamaralebanesebistro": {
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String desc = intent.getStringExtra("desc");
                            String name = intent.getStringExtra("name");
                            String product_code = intent.getStringExtra("code");
                            // The description arrives as HTML and is reduced to plain text before
                            // it becomes the share quote. The hashtag is a fixed tag followed by
                            // the product code.
                            String description = android.text.Html.fromHtml(desc).toString();
                            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder().setContentTitle(name).setQuote(description).setContentUrl(Uri.parse(img_url)).setShareHashtag(new ShareHashtag.Builder().setHashtag("#SampleStore "+product_code).build()).build();
                            // A fresh dialog is registered with the same callbackManager, so
                            // results still reach the shared callback through onActivityResult.
                            ShareDialog shareDialog = new ShareDialog(Two_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(shareLinkContent);
                        }
                        break;
                    }
                    case "backToActivitytamaralebanesebistro": {
                        // Uses the inherited back handling, not this class's override, so one
                        // remaining entry is popped and the listener then finishes the activity.
                        onBackPress();
                        break;
                    }
                    case "CountUpdatetamaralebanesebistro": {
                        if (active) {
                            CountUpdate();
                        }
                        break;
                    }

                    case "ProductDetailsFromListFragment": {
                        if (active) {
                            String title = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            openProductDetailsFrView(code, title);
                            // In the beverage template the tab bar is hidden while details are
                            // shown; "ReshowSlide" makes it visible again.
                            if (Utils.IsBeverageTemplate()) {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                    }
                    case "ListDestroy": {
                        // Removes only a list added under the TagListFragment tag; lists added
                        // through showFragment have no tag and are not affected.
                        Fragment taggedList = getSupportFragmentManager().findFragmentByTag("TagListFragment");
                        if (taggedList != null) {
                            getSupportFragmentManager().beginTransaction().remove(taggedList).commitAllowingStateLoss();
                        }
                        break;
                    }
                    case "ReshowSlidetamaralebanesebistro": {
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "ReHideSlidetamaralebanesebistro": {
                        if (Utils.IsBeverageTemplate()) {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case "goToMyCart": {
                        // Same path as the header cart button: it opens the main activity on its
                        // cart and clears this task.
                        Intent intent1 = new Intent(Two_MainCategoryActivity.this, Two_MainActivityView.class);
                        intent1.putExtra("order_complete", "visit_cart");
                        startActivity(intent1);
                        finishAffinity();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Hides the app bar, for example while a detail view supplies its own header; goFilter brings
     * it back.
     */
    public void goToDetails() {
        binding.appBar.setVisibility(View.GONE);
    }

    public void goFilter() {
        binding.appBar.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the receiver direct access to the inherited back handling, skipping this class's
     * onBackPressed override and its finish-on-last-entry rule.
     */
    private void onBackPress() {
        super.onBackPressed();
    }
}
