/*
 * Runs the main screen of template three. It sets up the toolbar, bottom tabs and side drawer,
 * fills the drawer from three sources (a custom menu or categories, the server's static pages, and
 * locally built app pages), and routes taps, push-message extras and app broadcasts to fragments
 * or other activities. Every tab change goes through select, which replaces the fragment directly
 * when the bar lacks that tab. The private Receiver and the isBack/isCart flags let other screens
 * ask for a tab switch, which onResume applies. setPages runs again on each resume and on
 * wishlist, compare or user broadcasts, so the counts and the sign-in row follow the stored state.
 */
package com.store.businessboomers.telbenor.template_three.ui;

import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcCompareProduct;
import com.store.businessboomers.telbenor.template_three.ui.my_orders.Three_AcMyOrderView;
import com.store.businessboomers.telbenor.template_three.ui.home.Three_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcWishListView;
import com.store.businessboomers.telbenor.template_three.adapters.Three_CustomMenuCategoryAdapter;
import com.store.businessboomers.telbenor.template_three.ui.home.Three_FrHomePageView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrMyCartView;
import com.store.businessboomers.telbenor.template_three.adapters.Three_Fragment_Category_Adapter;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_three.adapters.Three_MenuPageAdapter;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_MyInterestsActivity;
import com.store.businessboomers.telbenor.template_three.adapters.Three_StaticPagesAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.AcSearchResultView;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.SendProblemActivity;
import com.store.businessboomers.telbenor.comman.StaticDataSave;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.comman.services.viewModels.CustomMenuViewModel;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.ActivityMainBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcProfileView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcRecentViewedView;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Home of template three: a toolbar, a side drawer (categories, the app's pages and the store's
 * static pages) and a bottom bar (three_bottom_navigation) that swaps home, categories and cart
 * in R.id.fragment.
 */
public class Three_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Static so the category fragments can close it on back.
     */
    public static DrawerLayout drawer;
    /**
     * Set by the interests screen; the home page reloads its custom section when it is true.
     */
    public static boolean InterestUpdated;
    /**
     * True only between onStart and onStop; the receiver acts on most events only then.
     */
    private boolean active;

    private ActivityMainBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private FragmentManager mFragmentManager;
    private BottomNavigationView bottomNavigationView;
    private TextView toolbarTittle;
    private RecyclerView categoryRecycler, pagesList, appPagesList;
    private ArrayList<StaticPagesResponse> pages;
    private NetworkStateReceiver networkStateReceiver;
    private Receiver receiver;
    private long mLastClickTime = 0;
    /**
     * Set by the "home_back" broadcast and read and cleared in onResume.
     */
    private boolean isBack = false;
    /**
     * Set by the "to_cart" broadcast and read and cleared in onResume.
     */
    private boolean isCart = false;

    /**
     * Returning true lets the bar mark the tab as selected. The more and wishlist items return
     * false, so the highlight stays on the current tab while the drawer or the wishlist screen
     * opens.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            replaceFragment(homeFragment());
            setTittle(getString(R.string.Home));
            return true;
        } else if (id == R.id.navigation_cart) {
            replaceFragment(new Three_FrMyCartView());
            setTittle(getString(R.string.Cart));
            return true;
        } else if (id == R.id.navigation_menu) {
            replaceFragment(new Three_FrCategoryView());
            setTittle(getString(R.string.category));
            return true;
        } else if (id == R.id.navigation_more) {
            openDrawer();
            return false;
        } else if (id == R.id.navigation_fav) {
            sendPageName(0);
            return false;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PreferenceHelper(this);
        Utility.setLocale(this, helper.getData("LANGUAGE_CODE")); // the stored language, before the screen is built
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        presenter = new GeneralPresenter(this);
        mFragmentManager = getSupportFragmentManager();
        // Records that the app has now been opened before.
        helper.setFirstTimeOpen(false);
        Utils.ExceptionReport(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = findViewById(R.id.toolbarTittle);
        drawer = findViewById(R.id.drawer_layout);
        bottomNavigationView = findViewById(R.id.navigation);
        // The menu is inflated only when the layout brought none, which avoids duplicate tab
        // items.
        if (bottomNavigationView.getMenu().size() == 0) {
            bottomNavigationView.inflateMenu(R.menu.three_bottom_navigation);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        findViewById(R.id.header_menu).setOnClickListener(this);
        findViewById(R.id.header_search).setOnClickListener(this);
        findViewById(R.id.header_cart).setOnClickListener(this);
        findViewById(R.id.header_person).setOnClickListener(this);

        categoryRecycler = findViewById(R.id.fragment_category_recycler);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        pagesList = findViewById(R.id.pagesList);
        pagesList.setLayoutManager(new LinearLayoutManager(this));
        appPagesList = findViewById(R.id.appPagesList);
        appPagesList.setLayoutManager(new LinearLayoutManager(this));

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Paired with the unregisterReceiver call in onDestroy; its callbacks below do nothing.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // A fresh start opens home, or the cart for "visit_cart"; after recreation the fragment
        // manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            String orderComplete = getIntent().getStringExtra("order_complete");
            select("visit_cart".equals(orderComplete) ? R.id.navigation_cart : R.id.navigation_home);
        }
        // The launching intent reaches onCreate, not onNewIntent, so its push extras are handed
        // over here by hand. Skipping this on recreation stops the same message from opening its
        // screen twice.
        if (savedInstanceState == null) onNewIntent(getIntent());
        loadCategories();
        loadStaticPages();
        setPages();
        // The drawer loaders run before the stored popup is shown; their network results fill the
        // lists later.
        Utility.show_PopUpDialog(helper.getPopData(), this, helper, null);
    }

    /**
     * Beverage stores (Utils.IsBeverageTemplate) open on the categories, the others on
     * Three_FrHomePageView.
     */
    private Fragment homeFragment() {
        return Utils.IsBeverageTemplate() ? new Three_FrCategoryView() : new Three_FrHomePageView();
    }

    /**
     * Selects a bottom tab; without that tab in the bar, its screen is shown directly.
     */
    private void select(int tab) {
        if (bottomNavigationView.getMenu().findItem(tab) != null) {
            bottomNavigationView.setSelectedItemId(tab);
        } else {
            // This path shows the fragment without changing the toolbar title.
            replaceFragment(tab == R.id.navigation_cart ? new Three_FrMyCartView() : homeFragment());
        }
    }

    private void replaceFragment(Fragment fragment) {
        // State loss is allowed so a switch requested from a broadcast or dialog callback after
        // the state is saved does not throw; such a switch may be lost if the activity is
        // recreated.
        mFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss();
    }

    public void setTittle(String tittle) {
        if (toolbarTittle != null) {
            toolbarTittle.setText(tittle);
        }
    }

    /**
     * The drawer's menu: the store's custom menu when it has one ("True"), else the main categories
     * with products, cached in StaticDataSave.catListData.
     */
    private void loadCategories() {
        // The custom menu is used only when the build allows it and the stored flag is exactly
        // "True"; otherwise it falls through to the category list.
        if (Utils.IsCustomMenu() && "True".equals(helper.getIsCustomMenu())) {
            new ViewModelProvider(this).get(CustomMenuViewModel.class).getCustomMenu((isSuccess, httpCode, data) -> {
                if (isSuccess) {
                    // A failed request sets no adapter, so the drawer's category list stays empty.
                    categoryRecycler.setAdapter(new Three_CustomMenuCategoryAdapter(((CustomMenuModel) data).getResponse().getNavigationMenu(), this));
                }
            });
            return;
        }
        // The cached list skips the request whenever an earlier load, in this or another instance,
        // has already filled it.
        if (StaticDataSave.catListData != null) {
            categoryRecycler.setAdapter(new Three_Fragment_Category_Adapter(StaticDataSave.catListData, this));
            return;
        }
        // The category request is made with the device country code in upper case.
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                Category_Model result = (Category_Model) data;
                if (result == null || result.getChildren() == null) return;
                ArrayList<Category_Model.ChildrenBeanXXXX> list = new ArrayList<>();
                for (Category_Model.ChildrenBeanXXXX child : result.getChildren()) {
                    // Only categories holding products are kept. Example: children with counts 3,
                    // 0 and 5 give two drawer rows.
                    if (child.getCount() > 0) list.add(child);
                }
                StaticDataSave.catListData = list;
                categoryRecycler.setAdapter(new Three_Fragment_Category_Adapter(list, Three_MainActivityView.this));
            }

            @Override
            public void onResponseFailed(boolean e, Object errorData) {
            }
        });
    }

    /**
     * The store's static pages; the adapter reads every row from the first response.
     */
    private void loadStaticPages() {
        presenter.getStaticPage(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                StaticPagesResponse response = (StaticPagesResponse) data;
                if (response == null || response.getItems() == null) return;
                // The list gets one entry per page, and each entry is the same response object;
                // every page is marked online first.
                pages = new ArrayList<>();
                for (int i = 0; i < response.getItems().size(); i++) {
                    response.getItems().get(i).setOnline(true);
                    pages.add(response);
                }
                pagesList.setAdapter(new Three_StaticPagesAdapter(Three_MainActivityView.this, pages, Three_MainActivityView.this));
            }

            @Override
            public void onResponseFailed(boolean e, Object errorData) {
            }
        });
    }

    /**
     * Opens a static page; called by Three_StaticPagesAdapter.
     */
    public void OnItemClick(String pageDetails, String pageName) {
        // The drawer is closed before the page opens, so it is shut when the user comes back.
        closeDrawer();
        Intent intent = new Intent(this, Three_AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", pageDetails);
        intent.putExtra("pageTitle", pageName);
        startActivity(intent);
    }

    /**
     * The app's own pages in the drawer. Codes follow Three_MenuPageAdapter: 0 wishlist, 1 compare,
     * 2 orders, 3 recently viewed, 4 settings, 5 sign in, 6 sign out, 7 WhatsApp.
     */
    @SuppressLint("NewApi")
    public void setPages() {
        ArrayList<MenuPagesModel> menuPagesModels = new ArrayList<>();
        // The wishlist is on only when the stored flag is "1", and the wishlist tab is hidden or
        // shown to match the drawer row.
        boolean wishList = "1".equals(helper.getWISH_LIST());
        MenuItem favTab = bottomNavigationView.getMenu().findItem(R.id.navigation_fav);
        if (favTab != null) favTab.setVisible(wishList);
        if (wishList) {
            MenuPagesModel model = page(R.string.wishlist, 0);
            // The badge count is the number of ids in the local wishlist store when the list is
            // built; the broadcasts and onResume rebuild it.
            model.setWishListNum(String.valueOf(new WishlistHelper().Get_DB_ID_Array(this).size()));
            menuPagesModels.add(model);
        }
        if ("1".equals(helper.getCOMPARE())) {
            MenuPagesModel model = page(R.string.compareList, 1);
            model.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(this).size()));
            menuPagesModels.add(model);
        }
        menuPagesModels.add(page(R.string.my_orders, 2));
        menuPagesModels.add(page(R.string.recent_viewed, 3));
        menuPagesModels.add(page(R.string.settings, 4));
        // The WhatsApp row is added only when a non-empty number is stored.
        if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")) {
            menuPagesModels.add(page(R.string.whatsapp, 7));
        }
        // Exactly one of sign in (5) and sign out (6) is added, at the end, depending on a stored
        // user id.
        menuPagesModels.add(isSignedIn() ? page(R.string.sign_out, 6) : page(R.string.sign_in, 5));
        appPagesList.setAdapter(new Three_MenuPageAdapter(this, menuPagesModels, this));

        TextView userName = findViewById(R.id.username);
        TextView userEmail = findViewById(R.id.userEmail);
        // Signed out, or with no stored first name, the header shows the app name and an empty
        // email.
        userName.setText(isSignedIn() && helper.getFirst_Name() != null ? helper.getFirst_Name() : getString(R.string.app_name));
        userEmail.setText(isSignedIn() ? helper.getEmail() : "");
    }

    private MenuPagesModel page(int name, int code) {
        MenuPagesModel model = new MenuPagesModel();
        model.setName(getString(name));
        model.setCode(code);
        return model;
    }

    private boolean isSignedIn() {
        return helper.getUser_ID() != null && !helper.getUser_ID().equals("");
    }

    /**
     * Called by Three_MenuPageAdapter with the code of the tapped row.
     */
    public void sendPageName(int code) {
        closeDrawer();
        switch (code) {
            case 0:
                startActivity(new Intent(this, Three_AcWishListView.class));
                break;
            case 1:
                startActivity(new Intent(this, Three_AcCompareProduct.class));
                break;
            case 2:
                // Orders need a signed-in user; otherwise the sign-in screen opens instead.
                startActivity(new Intent(this, isSignedIn() ? Three_AcMyOrderView.class : AcMainSignIn.class));
                break;
            case 3:
                startActivity(new Intent(this, AcRecentViewedView.class));
                break;
            case 4:
                openSettings();
                break;
            case 5:
                startActivity(new Intent(this, AcMainSignIn.class));
                break;
            case 6:
                Utility.LogoutDialogue(this, R.style.DialogAnimation, which -> {
                    // Only the confirming choice (1) signs out. The profile is cleared, the drawer
                    // is rebuilt with a sign-in row, and home is selected.
                    if (which == 1) {
                        helper.signOutUSer();
                        helper.addData("userProfile", "");
                        setPages();
                        select(R.id.navigation_home);
                    }
                });
                break;
            case 7:
                Utility.openWhatsApp(helper, this, helper.getWhatsapp());
                break;
        }
    }

    /**
     * Settings: language (English or Arabic), theme, interests, clear the cache, clear all data
     * (the app starts again at its launcher) and rate the app.
     */
    private void openSettings() {
        String[] items = {getString(R.string.language), getString(R.string.theme), getString(R.string.my_interests),
                getString(R.string.clear_cache), getString(R.string.clear_data), getString(R.string.rate_app),
                getString(R.string.requests_complaints)};
        new AlertDialog.Builder(this).setTitle(R.string.settings).setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    // Toggles between the two languages: any stored value other than "ar_EG",
                    // including none, switches to Arabic. Example: "en_US" becomes "ar_EG" with
                    // code "ar".
                    boolean arabic = !"ar_EG".equals(helper.getlanguage());
                    helper.setlanguage(arabic ? "ar_EG" : "en_US");
                    helper.addData("LANGUAGE_CODE", arabic ? "ar" : "en");
                    Utility.setLocale(getApplicationContext(), arabic ? "ar" : "en");
                    // The activity is restarted so the whole screen is rebuilt with the new
                    // locale.
                    restart(Three_MainActivityView.class);
                    break;
                case 1:
                    Utility.ThemeDialogue(this, R.style.DialogAnimation, chosen -> {
                    });
                    break;
                case 2:
                    startActivity(new Intent(this, Three_MyInterestsActivity.class));
                    break;
                case 3:
                    Utility.ClearCashDialogue(this, R.style.DialogAnimation, chosen -> {
                        // Only the cache directory's contents are removed; preferences and
                        // databases stay.
                        if (chosen == 1) deleteDir(getCacheDir());
                    });
                    break;
                case 4:
                    Utility.ClearCashDialogue(this, R.style.DialogAnimation, chosen -> {
                        if (chosen == 1) {
                            // Preferences, then every database, then the cache are wiped before
                            // the app restarts at the splash screen, so nothing of the old data is
                            // left when it starts again.
                            helper.clearAllSharedPreferences();
                            for (String db : databaseList()) deleteDatabase(db);
                            deleteDir(getCacheDir());
                            restart(Splash_View.class);
                        }
                    });
                    break;
                case 5:
                    Utility.RateAppDialogue(this, R.style.DialogAnimation, chosen -> {
                        if (chosen == 1) {
                            // Choice 1 opens the app's store listing, built from its package name;
                            // choice 2 opens the problem report marked "bug".
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        } else if (chosen == 2) {
                            startActivity(new Intent(this, SendProblemActivity.class).putExtra(Constants.CHECK_PROBLEM_CLICK, "bug"));
                        }
                    });
                    break;
                case 6:
                    startActivity(new Intent(this, RequestsComplaintsPage.class));
                    break;
            }
        }).show();
    }

    private void restart(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // Clearing the task drops every older screen, so none survives with the old locale or the
        // wiped data.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private static void deleteDir(File dir) {
        // A null directory or an unreadable listing deletes nothing. Contents go depth first and
        // the directory itself is kept. Example: cache/a/b.txt deletes b.txt, then a.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
                child.delete();
            }
        }
    }

    /**
     * The drawer panel is the DrawerLayout's second child (layout_gravity start).
     */
    private void openDrawer() {
        if (drawer != null && drawer.getChildCount() > 1) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    private void closeDrawer() {
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Push messages: "taxon" opens the category, order and shipment changes open the orders (or
     * sign in first), "isProceedToCheckout" the cart and "Sizechart" a web page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // An intent with no extras opens nothing.
        if (bundle == null) return;
        // Objects.equals allows a missing "intent_type". These checks are independent ifs, so both
        // the web page and the cart switch may run for one intent.
        if (Objects.equals(bundle.getString("intent_type"), "Sizechart")) {
            Intent web = new Intent(this, CustomMenuWebViewActivity.class);
            web.putExtra("pageType", "external_link");
            web.putExtra("pageCode", bundle.getString("intent_URL_URI"));
            web.putExtra("title", bundle.getString("intent_URL_URI"));
            startActivity(web);
        }
        if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
            select(R.id.navigation_cart);
        }
        String type = bundle.getString("type");
        if ("taxon".equals(type)) {
            Intent category = new Intent(this, Three_MainCategoryActivity.class);
            category.putExtra("productDetails", "Category");
            category.putExtra("product_code", bundle.getString("taxon"));
            // The title is read from the extra whose key is the stored language (such as "ar_EG");
            // with no language or no such extra, the taxon code is used.
            String title = helper.getlanguage() != null ? bundle.getString(helper.getlanguage()) : null;
            category.putExtra("tittle", title != null ? title : bundle.getString("taxon"));
            startActivity(category);
        } else if ("shipmentStateChange".equals(type) || "orderStateChange".equals(type)) {
            Intent orders = new Intent(this, isSignedIn() ? Three_AcMyOrderView.class : AcMainSignIn.class);
            orders.putExtra("type", type);
            // A missing "id" extra is passed on as 0.
            orders.putExtra("id", bundle.getInt("id"));
            startActivity(orders);
        }
    }

    @Override
    public void onClick(View view) {
        // One timestamp guards all four header buttons, so any second tap within 500 ms is
        // dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        int id = view.getId();
        if (id == R.id.header_menu) {
            openDrawer();
        } else if (id == R.id.header_search) {
            startActivity(new Intent(this, AcSearchResultView.class));
        } else if (id == R.id.header_cart) {
            select(R.id.navigation_cart);
        } else if (id == R.id.header_person) {
            startActivity(new Intent(this, isSignedIn() ? AcProfileView.class : AcMainSignIn.class));
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press; only a closed drawer lets the activity handle
        // back.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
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
     * Applies tab switches asked for while away, empties the local cart once an order is
     * complete and refreshes the drawer and the cart badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Home is applied before the cart, so when both flags are set the cart ends up shown.
        if (isBack) {
            select(R.id.navigation_home);
            isBack = false;
        }
        if (isCart) {
            select(R.id.navigation_cart);
            isCart = false;
        }
        // Once checkout reports "complete", the stored order is cleared and the local cart table
        // is emptied between open and close.
        if ("complete".equals(helper.getCart_Status())) {
            helper.clearOrder();
            DB_Cart_Adapter cartDb = new DB_Cart_Adapter(this);
            cartDb.open();
            cartDb.clear();
            cartDb.close();
        }
        // A stored token is copied into the global holder that other code reads it from; an empty
        // token leaves the global value as it was.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();
        }
        // The receiver is registered once, on the first resume, and only this app can send to it.
        // It listens for the action string as written, and onDestroy unregisters it.
        if (receiver == null) {
            receiver = new Receiver();
            ContextCompat.registerReceiver(this, receiver, new IntentFilter("@string/bc"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // Rebuilding on each resume picks up sign-in, wishlist and compare changes made on other
        // screens.
        setPages();
        updateCartCount();
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) unregisterReceiver(receiver);
        unregisterReceiver(networkStateReceiver);
        super.onDestroy();
    }

    private void updateCartCount() {
        TextView cartCount = findViewById(R.id.cartcount);
        if (cartCount != null) {
            // The badge shows the count from Three_MainCategoryActivity.Cart_Size_Check.
            cartCount.setText(String.valueOf(Three_MainCategoryActivity.Cart_Size_Check(this)));
        }
    }

    @Override
    public void networkAvailable() {
    }

    @Override
    public void networkUnavailable() {
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String event = intent.getStringExtra("@string/mn");
            // Broadcasts without an event name are ignored.
            if (event == null || event.isEmpty()) return;
            switch (event) {
                case "menu_wish_list_updatetamaralebanesebistro":
                case "compare_list_updatetamaralebanesebistro":
                case "user_update_menutamaralebanesebistro":
                    // While stopped the rebuild is skipped, because onResume calls setPages
                    // anyway.
                    if (active) setPages();
                    break;
                case "MenuCartUpdatetamaralebanesebistro":
                case "CountUpdatetamaralebanesebistro":
                    // The cart badge updates even while the activity is stopped.
                    updateCartCount();
                    break;
                case "cartPressedBacktamaralebanesebistro":
                    if (active) {
                        // Every fragment on the back stack is popped before home is selected.
                        mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        select(R.id.navigation_home);
                    }
                    break;
                case "to_cart":
                    // Only a flag is set; onResume switches to the cart the next time the screen
                    // is shown.
                    isCart = true;
                    break;
                case "home_back":
                    isBack = true;
                    break;
                case "goToCompare":
                    startActivity(new Intent(Three_MainActivityView.this, Three_AcCompareProduct.class));
                    break;
                case "track_ordertamaralebanesebistro":
                    // Acts as if the orders row were tapped, including the sign-in check.
                    sendPageName(2);
                    break;
                case "place_ordertamaralebanesebistro":
                    // Three_MainCategoryActivity reads these keys when no "productDetails" is given.
                    Intent list = new Intent(Three_MainActivityView.this, Three_MainCategoryActivity.class);
                    list.putExtra("code", intent.getStringExtra("code"));
                    list.putExtra("title", intent.getStringExtra("title"));
                    list.putExtra("img_url", intent.getStringExtra("img_url"));
                    list.putExtra("index", intent.getStringExtra("index"));
                    startActivity(list);
                    break;
            }
        }
    }
}
