/*
 * Hosts the shop's category, search, collection and product-detail screens as fragments inside one
 * activity, chosen in onCreate from the "productDetails" extra of the launching intent.
 * Category-style modes go through openCategoryFrView and showFragment, and detail modes go through
 * openProductDetailsFrView, each sharing one FragmentManager and a back stack whose emptying
 * finishes the activity. A broadcast receiver, registered on first resume and removed on destroy,
 * lets fragments request details, cart-badge refreshes, cart navigation and a Facebook link share.
 * The static active flag, set only between onStart and onStop, decides which of those broadcasts
 * are acted on.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainCategoryBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

import telbenor.Constant;

public class Fr_EG_MainCategoryActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity; the receiver checks it to ignore
     * most broadcasts while no instance is started.
     */
    private static boolean active = false;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private Receiver receiver;
    private CallbackManager callbackManager;
    private FrEgActivityMainCategoryBinding binding;
    private TextView toolbarTittle;
    /**
     * Launch mode read once in onCreate; onBackPressed dereferences it, so it is assumed non-null
     * after creation.
     */
    private String openMode;
    private String Maintitle = "";
    /**
     * Guards onDestroy so unregisterReceiver is only called after a successful registration in
     * onResume.
     */
    private boolean isReciverRegistered = false;

    /**
     * Opens the cart database, sums the integer in column 11 of every row and closes cursor and
     * adapter in finally, even when parsing throws. For rows holding 2 and 3 it returns 5; an
     * empty cart returns 0, and a non-numeric value throws NumberFormatException.
     */
    public static int Cart_Size_Check(Context context) {
        int i = 0;
        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
        dbCartAdapter.openDB();
        Cursor res = dbCartAdapter.getAllData();
        try {
            while (res.moveToNext()) {
                i = i + Integer.parseInt(res.getString(11));
            }
        } finally {
            res.close();
            dbCartAdapter.close();
        }
        return i;
    }

    /**
     * Returns column 1 of every cart row in row order, duplicates kept; CountUpdate only tests it
     * for emptiness. Cursor and adapter are closed in finally whatever happens.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
        dbCartAdapter.openDB();
        Cursor res = dbCartAdapter.getAllData();
        try {
            while (res.moveToNext()) {
                list.add(res.getString(1));
            }
        } finally {
            res.close();
            dbCartAdapter.close();
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_main_category);
        initViews();
        Bundle bundle = getIntent().getExtras();
        // requireNonNull throws immediately if the intent has no extras or no "productDetails"
        // string, so every launcher must supply the mode.
        openMode = Objects.requireNonNull(bundle).getString("productDetails");
        switch (Objects.requireNonNull(openMode)) {
            case "Category":
                // The toolbar title set from product_code below is replaced at once, because
                // openCategoryFrView sets Maintitle and the toolbar to the "tittle" extra.
                String title = bundle.getString("tittle");
                Maintitle = bundle.getString("product_code");
                setTittle(Maintitle);
                openCategoryFrView(bundle.getString("product_code"), title, Constants.CategoryCode,
                        bundle.getString("IMAGE_PATH"));
                break;
            case "SEARCH_FILTER"://filter
                title = bundle.getString("tittle");
                Maintitle = title;
                setTittle(Maintitle);
                openCategoryFrView(bundle.getString("SEARCH_TEXT"), title, Constants.SEARCH_FILTER_CODE, "");
                break;
            // Uses the fixed title "Products" and passes the filter model in place of a product
            // code.
            case "CategoryFromFilter":
                openCategoryFrView(bundle.getString("filter_model"), "Products",
                        Constants.filterFromFilterIntent, bundle.getString("IMAGE_PATH"));
                break;
            case "Collection":
                title = bundle.getString("tittle");
                setTittle(title);
                openCategoryFrView(bundle.getString("product_code"), title, Constants.typeCollection,
                        bundle.getString("IMAGE_PATH"));
                break;
            case "productDetails":
                openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                break;
            case "Delivered":
                String tittle = bundle.getString("tittle");
                Maintitle = tittle;
                // getInt returns 0 when "filterType" is absent, so the fragment then receives
                // filter type 0.
                int filterType = bundle.getInt("filterType");
                openCategoryFrView(bundle.getString("product_code"), tittle, filterType,
                        bundle.getString("IMAGE_PATH"));
                break;
        }
        // Registered after the first fragment transaction is committed; any unmatched mode leaves
        // the container empty but still installs the listener.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    /**
     * On every back-stack change, finishes the activity once the stack is empty, otherwise calls
     * onResume on the fragment now in the container when it is a details or list view. That lets
     * the uncovered screen refresh its state after a pop, since it stayed attached and got no
     * lifecycle resume of its own.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.getBackStackEntryCount() == 0) {
                finish();
            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                if (fragment instanceof Fr_EG_FrProductDetailsView) {
                    fragment.onResume();
                }
                if (fragment instanceof Fr_EG_FrListProductOfCategoryView) {
                    fragment.onResume();
                }
            }
        };
    }

    /**
     * Time of the last accepted toolbar back click, in elapsedRealtime milliseconds, for
     * debouncing.
     */
    private long mLastClickTime = 0;

    private void initViews() {
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Clicks within 500 ms of the last accepted one are dropped; for example, a click at
            // 10,300 ms after one at 10,000 ms is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // While the list fragment reports its filter panel open, back broadcasts a request to
            // hide that panel instead of leaving the screen.
            if (Fr_EG_FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(this, "hideLayouttamaralebanesebistro");
            } else {
                super.onBackPressed();
            }
        });
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // The SDK is initialised before the CallbackManager is created, because that manager and
        // the share dialogs depend on it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Facebook CallbackManager, which is how share
        // outcomes reach callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared by the dialogs registered here and in the receiver; cancel is silent, success and
     * error show a short toast.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Fr_EG_MainCategoryActivity.this, getString(R.string.SuccessfullyShared),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(Fr_EG_MainCategoryActivity.this, error.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Swaps the container's fragment with slide animations. Only with isNeedToBackMenu does the
     * swap go on the back stack, where popping it can later empty the stack and finish the
     * activity. commitAllowingStateLoss lets it commit even after state has been saved, at the
     * cost of that transaction being lost if the activity is restored.
     */
    private void showFragment(Fragment fragment, boolean isNeedToBackMenu) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.replace(R.id.contentFragment, fragment);
        if (isNeedToBackMenu) {
            mFragmentTransaction.addToBackStack(null);
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * When exactly one entry remains, finish() is called before super, so popping that last entry
     * still ends the activity rather than leaving an empty container.
     */
    @Override
    public void onBackPressed() {
        if (openMode.equals("productDetails")) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            }
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            }
        }
        super.onBackPressed();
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
     * Adds, rather than replaces, the details fragment on top of the current one and puts it on
     * the back stack, so back returns to the list underneath. The fragment class depends on
     * Constant.type; both get the same three arguments. The toolbar title follows the given title.
     */
    public void openProductDetailsFrView(String productCode, String tittle) {
        if (Constant.type == ConstantEnum.Type.b84) {
            Fr_EG_FrProductDetailsB84 productDetailsView = new Fr_EG_FrProductDetailsB84();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", productCode);
            productDetailsView.setArguments(bundle);
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, productDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        } else {
            Fr_EG_FrProductDetailsView productDetailsView = new Fr_EG_FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", productCode);
            productDetailsView.setArguments(bundle);
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, productDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }
        setTittle(tittle);
    }

    /**
     * Same arguments as openProductDetailsFrView, but replaces the current fragment without a
     * back-stack entry, so back skips over this details screen.
     */
    public void openProductDetailsFrViewWithoutBack(String productCode, String tittle) {
        if (Constant.type == ConstantEnum.Type.b84) {
            Fr_EG_FrProductDetailsB84 productDetailsView = new Fr_EG_FrProductDetailsB84();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", productCode);
            productDetailsView.setArguments(bundle);
            showFragment(productDetailsView, false);
        } else {
            Fr_EG_FrProductDetailsView productDetailsView = new Fr_EG_FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", productCode);
            productDetailsView.setArguments(bundle);
            showFragment(productDetailsView, false);
        }
        setTittle(tittle);
    }

    /**
     * Builds a fresh list fragment with code, filter type, title and image path, sets the toolbar
     * title, and shows it with a back-stack entry, so its pop leaves the stack empty and finishes
     * the activity.
     */
    private void openCategoryFrView(String productCode, String tittle, int filterType, String imagePath) {
        Fr_EG_FrListProductOfCategoryView categoryView = new Fr_EG_FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(categoryView)) {
        } else {
            Maintitle = tittle;
            setTittle(Maintitle);
            Bundle bundle = new Bundle();
            bundle.putString("product_code", productCode);
            bundle.putInt("filterType", filterType);
            bundle.putString("tittle", tittle);
            bundle.putString("IMAGE_PATH", imagePath);
            categoryView.setArguments(bundle);
            showFragment(categoryView, true);
        }
    }

    /**
     * The literal "productDetails" is mapped to the localized details title; any other value is
     * shown as is, and a null title throws NullPointerException.
     */
    public void setTittle(String tittle) {
        if (tittle.equals("productDetails")) {
            toolbarTittle.setText(getString(R.string.ProductDetails));
        } else {
            toolbarTittle.setText(tittle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed on every resume, covering cart changes made in other screens.
        CountUpdate();
        // The receiver is created and registered only once per instance and stays registered
        // through onStop until onDestroy, which is why its handlers check active.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    } // method onResume


    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    } // method onDestroy


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the counted badge layout when the cart has rows, with the summed quantity rather than
     * the row count, else the empty badge. A non-empty cart reads the database twice: once for the
     * row list, once for the sum.
     */
    public void CountUpdate() {
        FrameLayout cart_count_layout, cart_no_count_layout;
        cart_count_layout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        cart_no_count_layout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView size_count = binding.appBar.findViewById(R.id.cartcount);
        ArrayList count = Size_Check(Fr_EG_MainCategoryActivity.this);
        if (count.isEmpty()) {
            cart_count_layout.setVisibility(View.GONE);
            cart_no_count_layout.setVisibility(View.VISIBLE);
        } else {
            cart_count_layout.setVisibility(View.VISIBLE);
            cart_no_count_layout.setVisibility(View.GONE);
            String cart_size = String.valueOf(Cart_Size_Check(Fr_EG_MainCategoryActivity.this));
            size_count.setText(cart_size);
        }
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries a command string; null or empty commands are ignored.
            String reciever_text = intent.getStringExtra("@string/mn");
            if (reciever_text != null) {
                if (reciever_text.length() > 0) {
                    switch (reciever_text) {
                        case "ProductDetailsFromListFragment":
                            // Opens details only while this activity is started, so a stopped
                            // instance in the back stack does not push fragments.
                            if (active) {
                                String title = intent.getStringExtra("title");
                                String code = intent.getStringExtra("code");
                                openProductDetailsFrView(code, title);
                            }
                            break;
                        case "CountUpdatetamaralebanesebistro":
                            if (active) {
                                CountUpdate();
                            }
                            break;
                        // Cart navigation is not gated by active: it opens the main screen with
                        // order_complete set to "visit_cart" and closes this activity and those
                        // below it in the task.
                        case "visit_carttamaralebanesebistro": {
                            Intent intent2 = new Intent(Fr_EG_MainCategoryActivity.this, Fr_EG_MainActivityView.class);
                            intent2.putExtra("order_complete", "visit_cart");
                            startActivity(intent2);
                            finishAffinity();
                            break;
                        }
                        case "goToMyCart": {
                            Intent intent2 = new Intent(Fr_EG_MainCategoryActivity.this, Fr_EG_MainActivityView.class);
                            intent2.putExtra("order_complete", "visit_cart");
                            startActivity(intent2);
                            finishAffinity();
                            break;
                        }
                        // Builds a link share whose quote is "desc", content URL is "img_url" and
                        // hashtag is "#ShopNow " followed by the code. Each share uses a new
                        // dialog registered with the shared callback, whose result returns via
                        // onActivityResult.
                        case "facesharetamaralebanesebistro": {
                            if (active) {
                                String img_url = intent.getStringExtra("img_url");
                                String quetationText = intent.getStringExtra("desc");
                                String hashtag = intent.getStringExtra("name");
                                String id = intent.getStringExtra("code");
                                ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                                        .setQuote(quetationText)
                                        .setContentUrl(Uri.parse(img_url))
                                        .setShareHashtag(new ShareHashtag.Builder()
                                                .setHashtag("#ShopNow " + id).build()
                                        ).build();
                                ShareDialog shareDialog = new ShareDialog(Fr_EG_MainCategoryActivity.this);
                                shareDialog.registerCallback(callbackManager, callback);
                                shareDialog.show(shareLinkContent);
                            }
                            break;
                        }

                    }
                }
            }
        }
    }
}
