/*
 * Runs the main shop screen: a toolbar, a fragment container and a bottom bar whose tabs swap in
 * the home or cart fragment, open the wishlist screen, or show bottom sheets for categories and
 * the "more" menu. Categories come from the presenter and are kept in StaticDataSave.catListData,
 * so later openings of the category sheet reuse them; static pages are fetched once into list for
 * the more sheet. onCreate applies the locale, builds the views, sends launch extras through
 * onNewIntent and sets up the rate prompt. onResume re-applies the window flags, clears the back
 * stack, registers a broadcast Receiver once and sends a cart event that the Receiver turns into
 * the cart badge. One timestamp, mLastClickTime, debounces taps at 500 ms across the header
 * buttons, the profile row, the category retry view and shake events.
 */
package com.store.businessboomers.telbenor.from_egypt.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.StaticDataSave;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.helpers.shake.ShakeDetector;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_Fragment_Category_Adapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_MenuPageAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_StaticPagesAdapter;
import com.store.businessboomers.telbenor.from_egypt.callBack.Fr_EG_MethodSuccessSM;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_FrMyCartView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_FrHomePageView;
import com.store.businessboomers.telbenor.from_egypt.ui.my_orders.Fr_EG_AcMyOrderView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcProfileView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcRecentViewedView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcWishListView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_CompareActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_MyInterestsActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;
import retrofit2.Retrofit;

import telbenor.Constant;

/**
 * Listens for clicks on the three toolbar header layouts, and for network changes through
 * NetworkStateReceiver, whose callbacks are empty here.
 */
public class Fr_EG_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Replaced by a new adapter each time refresh_menu or load_Menu binds a category list.
     */
    private Fr_EG_Fragment_Category_Adapter category_adapter;
    /**
     * Holds only the more sheet, because openCategory declares its own local dialog. onResume and
     * logout therefore hide only the more sheet.
     */
    BottomSheetDialog mBottomSheetDialog;
    private Toolbar toolbar;
    private LinearLayout header_person, header_heart, header_search, error;
    private RecyclerView fragment_category_recycler;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private FrEgActivityMainBinding binding;
    /**
     * Shared debounce timestamp. The fav, menu and more tabs set it without checking it. Example:
     * the more sheet opens at t=1000 ms and the header search is tapped at t=1300 ms; 300 < 500,
     * so that tap is ignored.
     */
    private long mLastClickTime = 0;
    private Category_Model model_prod;
    private ProgressBar bar;
    /**
     * After load_Menu runs, this same list object is also StaticDataSave.catListData, so clearing
     * it clears the cached categories too.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private PreferenceHelper helper;
    private BottomNavigationView bottomNavigationView;
    private ApiInterface apiInterface;
    private NetworkStateReceiver networkStateReceiver;
    private Receiver receiver;
    /**
     * Set once the Receiver is registered in onResume; onDestroy unregisters the Receiver only
     * when this is true.
     */
    private boolean isReciverRegistered = false;
    private int Token_Loop;
    private Fr_EG_StaticPagesAdapter pagesAdapter;
    /**
     * Stays null until openMore gets its first static-pages response. Once it is non-null, later
     * openings reuse it without a new request.
     */
    ArrayList<StaticPagesResponse> list;
    /**
     * Written both by openMore's callback and by getStaticPages; only openMore's copy is turned
     * into list.
     */
    private StaticPagesResponse pagesResponse;
    public static boolean InterestUpdated;

    // To shake phone
    private SensorManager mSensorManager;
    /**
     * Set only in the demo build type; the registration in onResume and removal in onPause check
     * the same condition.
     */
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;
    /**
     * Set only after location updates are registered, so onDestroy can remove exactly that
     * listener.
     */
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Limits the location setup in onTouchEvent to the first touch, whether or not permission was
     * already held.
     */
    private boolean hasStarted = false;
    /**
     * Set by the "home_back" broadcast and read once by the next onResume, which selects the home
     * tab and resets it.
     */
    private boolean isBack = false;
    /**
     * Set by the "to_cart" broadcast and read once by the next onResume, which selects the cart
     * tab and resets it.
     */
    private boolean isCart = false;
    /**
     * True only between onStart and onStop. The receiver skips menu rebuilding while it is
     * false.
     */
    private boolean active;
    boolean catButtonSheetOpen = false;

    /**
     * Created in onCreate; openMore and load_Menu both call it, so neither sheet can open before
     * onCreate has run.
     */
    GeneralPresenter presenter;

    /**
     * Home and cart replace the content of R.id.fragment with a new fragment and add no back-stack
     * entry. Fav, menu and more open another screen or a sheet, and returning true keeps that tab
     * selected until a dismiss or back press selects home again.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Fr_EG_FrHomePageView home_fragment = new Fr_EG_FrHomePageView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, home_fragment);
                    // Unlike commit(), this does not throw when the activity state has already
                    // been saved. Tab changes are triggered from onResume, broadcasts and dialog
                    // callbacks.
                    mFragmentTransaction.commitAllowingStateLoss();
                    return true;
                case R.id.navigation_fav:
                    // Only sets the debounce time, so a header tap right after this is ignored.
                    // This tab is not itself debounced.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcWishListView.class));

                    return true;
                case R.id.navigation_menu:
                    mLastClickTime = SystemClock.elapsedRealtime();
                    openCategory();

                    return true;
                case R.id.navigation_cart:
                    Fr_EG_FrMyCartView cart_fragment = new Fr_EG_FrMyCartView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, cart_fragment);
                    mFragmentTransaction.commitAllowingStateLoss();
                    return true;
                case R.id.navigation_more:
                    mLastClickTime = SystemClock.elapsedRealtime();
                    openMore();

                    return true;

            }
            // For an unknown item id the bar keeps its earlier selection.
            return false;
        }
    };

    /**
     * Builds a fresh more sheet on every call, with the user header, the static pages list and the
     * app menu list, whose codes sendPageName acts on.
     */
    private void openMore() {
        // Clears the old sheet's dismiss listener before dismissing it, so closing it does not
        // send the bar back to home while the new sheet opens.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.setOnDismissListener(null);
            mBottomSheetDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.fr_eg_custom_dialog_for_more, null);
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(view);
        // Throws NullPointerException if the dialog has no window, before the translucent status
        // flag is added.
        Objects.requireNonNull(mBottomSheetDialog.getWindow())
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();
        ImageView userPhoto = mBottomSheetDialog.findViewById(R.id.logomain);

        // A stored non-empty profile path is appended to Utils.getImageURL(). The placeholder
        // shows while the image loads and if loading fails.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image);
            Glide.with(this).load(Utils.getImageURL() + helper.getData("userProfile")).apply(options).into(userPhoto);
        }
        // An empty value, which logout writes, shows the app logo in place of a photo.
        if (helper.getData("userProfile").equals("")) {

            Glide.with(this).load(R.drawable.logobig).into(userPhoto);
        }

        RecyclerView rv = mBottomSheetDialog.findViewById(R.id.pagesList);

        // On success list becomes non-null even with zero items, so later openings reuse it,
        // possibly empty, without a request. On failure nothing happens, list stays null and the
        // next opening asks again.
        if (list == null) {
            presenter.getStaticPage(false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int code) {
                    pagesResponse = (StaticPagesResponse) data;
                    list = new ArrayList<>();
                    if (pagesResponse.getItems().size() > 0) {

                        // Each item is marked online, and the same response object is added once
                        // per item. For example, 5 items give a list of 5 references to one
                        // response.
                        for (int i = 0; i < pagesResponse.getItems().size(); i++) {
                            pagesResponse.getItems().get(i).setOnline(true);
                            list.add(i, pagesResponse);

                        }

                        pagesAdapter = new Fr_EG_StaticPagesAdapter(Fr_EG_MainActivityView.this, list, Fr_EG_MainActivityView.this);
                        rv.setAdapter(pagesAdapter);
                        // The height is in pixels and is fixed only for more than 3 items. For
                        // example, 4 items give a 530 px list; 3 or fewer keep the height set in
                        // the layout.
                        if (pagesResponse.getItems().size() > 3) {
                            ViewGroup.LayoutParams params = rv.getLayoutParams();
                            params.height = 530;
                            rv.setLayoutParams(params);
                        }

                    }
                }

                @Override
                public void onResponseFailed(boolean e, Object errorData) {

                }
            });

        } else {
            pagesAdapter = new Fr_EG_StaticPagesAdapter(Fr_EG_MainActivityView.this, list, Fr_EG_MainActivityView.this);
            rv.setAdapter(pagesAdapter);
        }

        // Codes in this list are 0 compare, 1 orders, 2 recent viewed, 3 interests, 4 settings,
        // then 5 sign in or 6 sign out. sendPageName switches on these same numbers, so a change
        // here must be matched there.
        ArrayList<MenuPagesModel> menuPagesModels = new ArrayList<>();
        MenuPagesModel compareListModel = new MenuPagesModel();
        compareListModel.setName(getResources().getString(R.string.compareList));
        compareListModel.setCode(0);
        CompareProductHelper comparehelper = new CompareProductHelper();
        // The compare badge count is the number of product ids stored locally, turned into a
        // string.
        @SuppressLint({"NewApi", "LocalSuppress"}) ArrayList<String> compareIDs = comparehelper.Get_DB_ID_Array(Fr_EG_MainActivityView.this);
        compareListModel.setCompareListNum(String.valueOf(compareIDs.size()));
        menuPagesModels.add(compareListModel);
        MenuPagesModel myOrderModel = new MenuPagesModel();
        myOrderModel.setName(getResources().getString(R.string.my_orders));
        myOrderModel.setCode(1);

        MenuPagesModel recentViewed = new MenuPagesModel();
        recentViewed.setName(getResources().getString(R.string.recent_viewed));
        recentViewed.setCode(2);

        MenuPagesModel myInterestsModel = new MenuPagesModel();
        myInterestsModel.setName(getResources().getString(R.string.my_interests));
        myInterestsModel.setCode(3);

        MenuPagesModel settingsModel = new MenuPagesModel();
        settingsModel.setName(getResources().getString(R.string.settings));
        settingsModel.setCode(4);

        menuPagesModels.add(myOrderModel);
        menuPagesModels.add(recentViewed);
        menuPagesModels.add(myInterestsModel);
        menuPagesModels.add(settingsModel);
        TextView userName = mBottomSheetDialog.findViewById(R.id.username);
        TextView userEmail = mBottomSheetDialog.findViewById(R.id.userEmail);

        // A non-empty user id counts as signed in: email and first name are shown and sign out
        // (code 6) ends the menu. Otherwise sign in (code 5) ends it.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            userEmail.setText(helper.getEmail());
            String firstName = helper.getFirst_Name();
            if (firstName != null) {
                userName.setText(firstName);
            }
            MenuPagesModel logoutModel = new MenuPagesModel();
            logoutModel.setName(getResources().getString(R.string.sign_out));
            logoutModel.setCode(6);
            menuPagesModels.add(logoutModel);
        } else {
            MenuPagesModel loginModel = new MenuPagesModel();
            loginModel.setName(getResources().getString(R.string.sign_in));
            loginModel.setCode(5);
            menuPagesModels.add(loginModel);
        }

        // This local adapter has the same name as the field, which keeps pointing at the static
        // pages adapter.
        Fr_EG_MenuPageAdapter pagesAdapter = new Fr_EG_MenuPageAdapter(this, menuPagesModels, this);
        RecyclerView appPagesList = mBottomSheetDialog.findViewById(R.id.appPagesList);
        appPagesList.setAdapter(pagesAdapter);

        LinearLayout myProfileLayout = mBottomSheetDialog.findViewById(R.id.layoutProfile);
        myProfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 500 ms debounce as the header buttons; it uses the shared timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcProfileView.class));
                } else {
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class));
                }


            }
        });
        // On back, selects the home tab and re-applies the full-screen flags. Returning false lets
        // the dialog still handle the key and close, so the dismiss listener then runs as well.
        mBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);

                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                return false;
            }
        });
        // Any dismissal selects home again. With no reselect listener set, that runs the tab
        // listener, which puts a new home fragment in the container.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                // Re-applies the same layout-no-limits and immersive hidden-navigation flags that
                // onCreate sets.
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        });
    }

    /**
     * Each call inflates a new category sheet with a local dialog and points the recycler, bar and
     * error fields at its views. refresh_menu and the load_Menu callback therefore always update
     * the latest sheet.
     */
    private void openCategory() {
        View view = getLayoutInflater().inflate(R.layout.fr_eg_custom_dialoug_for_category, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(view);
        Objects.requireNonNull(mBottomSheetDialog.getWindow())
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();
        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        // A new empty list and adapter. The adapter is not attached here; refresh_menu or
        // load_Menu attaches one.
        data_list_prod = new ArrayList<>();
        category_adapter = new Fr_EG_Fragment_Category_Adapter(data_list_prod, this);

        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        });

        // The error view works as a retry button, with the shared 500 ms debounce.
        error.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Token_Loop = 0;
            refresh_menu();
        });
        fragment_category_recycler.setHasFixedSize(true);
        // Categories are shown in a two-column grid.
        fragment_category_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Must run after bar, error and the recycler are assigned above, because refresh_menu
        // changes their visibility at once.
        refresh_menu();
        mBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);

                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                return false;
            }
        });

    }

    /**
     * Shows the progress bar and hides the list and the error view. It then binds cached
     * categories at once, or loads them and shows the list on success or the error view on
     * failure.
     */
    private void refresh_menu() {
        if (data_list_prod != null) {
            data_list_prod.clear();
        }

        bar.setVisibility(View.VISIBLE);

        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);


        // Categories that loaded successfully earlier in the process are reused, so there is no
        // request after the first success.
        if (StaticDataSave.catListData != null) {
            category_adapter = new Fr_EG_Fragment_Category_Adapter(StaticDataSave.catListData, this);
            fragment_category_recycler.setAdapter(category_adapter);
            bar.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            fragment_category_recycler.setVisibility(View.VISIBLE);
        } else {
            load_Menu(isSuccess -> {
                if (isSuccess) {
                    bar.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    fragment_category_recycler.setVisibility(View.VISIBLE);
                } else {
                    bar.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    fragment_category_recycler.setVisibility(View.GONE);

                }
            });

        }
    }

    private void load_Menu(Fr_EG_MethodSuccessSM callBack) {
        // The device country code is upper-cased before the request; for example "eg" becomes
        // "EG".
        String contry_code = Utils.getDeviceCountryCode(this).toUpperCase();

        presenter.getCategory(contry_code, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object tokenDataResponse, int code) {
                Category_Model result = (Category_Model) tokenDataResponse;
                // Reset on every response, successful or not.
                Token_Loop = 0;
                if (result != null) {
                    model_prod = result;
                    data_list_prod.clear();
                    // Null children report failure. An empty children list skips the loop, so the
                    // cache stays unset and the next opening asks again, yet success is still
                    // reported.
                    if (model_prod.getChildren() != null) {

                        // Keeps only children with a count above zero. Example: counts 3, 0 and 7
                        // give two entries.
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            if (model_prod.getChildren().get(i).getCount() > 0)
                                data_list_prod.add(model_prod.getChildren().get(i));

                            // The cache assignment and adapter rebuild happen on every pass, so
                            // after the last pass the recycler shows the whole filtered list.
                            StaticDataSave.catListData = data_list_prod;

                            category_adapter = new Fr_EG_Fragment_Category_Adapter(StaticDataSave.catListData, Fr_EG_MainActivityView.this);
                            fragment_category_recycler.setAdapter(category_adapter);
                            fragment_category_recycler.setVisibility(View.VISIBLE);
                        }

                        callBack.InterfaceMethod(true);

                    } else {
                        callBack.InterfaceMethod(false);

                    }

                } else {
                    callBack.InterfaceMethod(false);

                }

            }

            @Override
            public void onResponseFailed(boolean t, Object errorData) {
                // t true reports failure. Otherwise errorData is cast to a Retrofit Response, and
                // a 401 and any other code both report failure.
                if (t) {
                    callBack.InterfaceMethod(false);

                } else if (errorData != null) {
                    Response<?> response = (Response<?>) errorData;
                    if (response.code() == 401) {
                        callBack.InterfaceMethod(false);

                    } else {
                        callBack.InterfaceMethod(false);

                    }
                }

            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before setLocal and the layout. setLocal also creates its own helper.
        helper = new PreferenceHelper(this);
        setLocal(); // the stored language, before the screen is built
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_main);
        // The presenter is built after the layout; both sheets need it.
        presenter = new GeneralPresenter(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Utils.ExceptionReport(this);

        // Records that the app has been opened, once per onCreate.
        helper.setFirstTimeOpen(false);

        // Shows the stored popup data, if any, using the shared helper.
        Utility.show_PopUpDialog(helper.getPopData(), this, helper, null);

        // Looked up inside the toolbar; initViews attaches the click listener to them, so they
        // must be set first.
        header_person = toolbar.findViewById(R.id.header_person);
        header_heart = toolbar.findViewById(R.id.header_heart);
        header_search = toolbar.findViewById(R.id.header_search);


        // Shake detection, only in the demo build
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            mAccelerometer = Objects.requireNonNull(mSensorManager).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            // Shake events only update the shared debounce time, so a tap within 500 ms of a shake
            // is ignored.
            mShakeDetector.setOnShakeListener(count -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });

        }
        // Draws system bar backgrounds and lays out edge to edge with the navigation bar hidden in
        // immersive mode. The same flags are set again after dismissals, back presses, logout and
        // in onResume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // Must come before the tab selection below, because it finds bottomNavigationView and sets
        // its listener.
        initViews();

        // On a fresh start the "order_complete" extra picks the first tab: "clear_Frag" empties
        // the back stack and shows home, "visit_cart" shows the cart, and any other value or no
        // extra shows home. On recreation the restored state is kept.
        if (savedInstanceState == null) {
            Intent intent1 = getIntent();

            if (intent1.getStringExtra("order_complete") != null) {

                switch (intent1.getStringExtra("order_complete")) {
                    case "clear_Frag":
                        FragmentManager fm = getSupportFragmentManager();

                        // popBackStack is asynchronous, so the count stays the same during the
                        // loop. The inclusive pop of null that follows removes every entry.
                        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                            fm.popBackStack();
                        }
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                    case "visit_cart":
                        bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                        break;
                    default:
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                }
            } else {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }

        }
        // Launch extras, such as a notification payload, get the same handling as intents that
        // arrive later, on a fresh start only, so a recreation does not open their screen again.
        if (savedInstanceState == null) onNewIntent(getIntent());

        // Sets the wishlist tab's visibility from preferences at startup; user_update calls it
        // again later.
        setPages();

        // The rate prompt is set up only when Utils.IsGMSfound reports true. monitor() counts
        // launches, and the dialog becomes due after 1 install day and 5 launches, with reminders
        // after 2 days or 2 launches.
        if (Utils.IsGMSfound(Fr_EG_MainActivityView.this)) {
            int storeType = 5;

            AppRate.with(this)
                    .setStoreType(storeType)
                    .setInstallDays((byte) 1)
                    .setLaunchTimes((byte) 5)
                    .setRemindInterval((byte) 2)
                    .setRemindLaunchTimes((byte) 2)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() {
                        @Override
                        public void onClickButton(byte which) {
                            // Logs which rate dialog button was pressed, under MainActivityView's
                            // class name.
                            Log.d(MainActivityView.class.getName(), Byte.toString(which));
                        }
                    })
                    .monitor();

            // Compares the stored store type with the value set just above. When they match, the
            // dialog may show only if Google Play services are not reported missing.
            if (AppRate.with(this).getStoreType() == storeType) {

                // Show the rate dialog unless Google Play services are missing
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Fr_EG_MainActivityView.this) != ConnectionResult.SERVICE_MISSING) {

                    AppRate.showRateDialogIfMeetsConditions(Fr_EG_MainActivityView.this);

                }
            } else {

                // Other store types
                AppRate.showRateDialogIfMeetsConditions(Fr_EG_MainActivityView.this);
            }
        }
    }

    /**
     * Adds the fragment on top of the container with slide animations and a back-stack entry. The
     * tab listener replaces instead, and onResume pops every entry.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        fragmentTransaction.add(R.id.fragment, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * Sets the status bar, the API interface, header clicks, the fragment manager, the network
     * receiver and the tab listener. If DataServiceGenerator has no client, apiInterface stays
     * null and the static pages request is skipped.
     */
    private void initViews() {
        changeStatusBarColor();
        Retrofit retrofit = null;
        if (DataServiceGenerator.getClient() != null) {
            retrofit = DataServiceGenerator.getClient();
        }
        if (retrofit != null) {
            apiInterface = retrofit.create(ApiInterface.class);
        }

        header_person.setOnClickListener(this);
        header_heart.setOnClickListener(this);
        header_search.setOnClickListener(this);

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = binding.mainBar.findViewById(R.id.navigation);

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered on every onCreate and always unregistered in onDestroy, so the two calls stay
        // paired.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The b84 build type recolors the bar and swaps the home and category icons.
        if (Constant.type == ConstantEnum.Type.b84) {
            bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.Fr_EG_Primary));
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.b84_home_active);
            bottomNavigationView.getMenu().findItem(R.id.navigation_menu).setIcon(R.drawable.b84_category_active);

        }

        // Must be set before onCreate selects a tab, or the first selection would not load a
        // fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        if (apiInterface != null) {
            getStaticPages();
        }
        // Both branches make the toolbar transparent. When online the color comes from
        // MyApplication.res, otherwise from this activity's resources.
        if (GlobalClass.isOnline) {
            toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.transparent));
        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        }

    }

    /**
     * Clears the translucent status flag and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which Android
     * needs before setStatusBarColor has any effect. The color source follows the same online rule
     * as the toolbar.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.transparent));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }

    }

    public void getStaticPages() {
        // The request runs on the IO scheduler and the result arrives on the main thread. Only
        // pagesResponse is stored, errors are ignored and the Disposable is not kept.
        apiInterface.getStaticPages().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<StaticPagesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(StaticPagesResponse result) {
                        pagesResponse = result;


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the page details screen with the page body and name as the "pageDetails" and
     * "pageName" extras.
     */
    public void OnItemClick(String pageDetails, String pageName) {
        Intent intent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", pageDetails);
        intent.putExtra("pageName", pageName);
        startActivity(intent);
    }

    /**
     * The WISH_LIST preference "1" shows the wishlist tab and any other non-empty value hides it;
     * null or empty leaves it as it is. The local list uses codes 0 wishlist, 1 compare, 2 orders,
     * 3 recent and 4 settings, which differ from the codes openMore gives sendPageName.
     */
    public void setPages() {
        ArrayList<MenuPagesModel> menuPagesModels = new ArrayList<>();
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                bottomNavigationView.getMenu().findItem(R.id.navigation_fav).setVisible(true);
                MenuPagesModel wishlistModel = new MenuPagesModel();
                wishlistModel.setName(getResources().getString(R.string.wishlist));
                wishlistModel.setCode(0);
                WishlistHelper wishhelper = new WishlistHelper();
                // The wishlist count is the number of product ids stored locally.
                @SuppressLint({"NewApi", "LocalSuppress"}) ArrayList<String> wishItems = wishhelper.Get_DB_ID_Array(Fr_EG_MainActivityView.this);
                wishlistModel.setWishListNum(String.valueOf(wishItems.size()));
                menuPagesModels.add(wishlistModel);
            } else {
                bottomNavigationView.getMenu().findItem(R.id.navigation_fav).setVisible(false);

            }
        }
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {
                MenuPagesModel compareListModel = new MenuPagesModel();
                compareListModel.setName(getResources().getString(R.string.compareList));
                compareListModel.setCode(1);
                CompareProductHelper comparehelper = new CompareProductHelper();
                @SuppressLint({"NewApi", "LocalSuppress"}) ArrayList<String> compareIDs = comparehelper.Get_DB_ID_Array(Fr_EG_MainActivityView.this);
                compareListModel.setCompareListNum(String.valueOf(compareIDs.size()));
                menuPagesModels.add(compareListModel);

            }
        }

        MenuPagesModel myOrderModel = new MenuPagesModel();
        myOrderModel.setName(getResources().getString(R.string.my_orders));
        myOrderModel.setCode(2);
        MenuPagesModel recentViewed = new MenuPagesModel();
        recentViewed.setName(getResources().getString(R.string.recent_viewed));
        recentViewed.setCode(3);
        MenuPagesModel settingsModel = new MenuPagesModel();
        settingsModel.setName(getResources().getString(R.string.settings));
        settingsModel.setCode(4);
        menuPagesModels.add(myOrderModel);
        menuPagesModels.add(recentViewed);
        menuPagesModels.add(settingsModel);


    }

    /**
     * Acts on the codes openMore assigns. Orders (1) needs a non-empty user id, otherwise the
     * sign-in screen opens. Sign out (6) asks for confirmation first.
     */
    public void sendPageName(int code) {
        if (code == 0) {
            startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_CompareActivity.class));

        } else if (code == 1) {
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMyOrderView.class));
            } else {
                startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class));
            }

        } else if (code == 2) {
            startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcRecentViewedView.class));

        } else if (code == 3) {
            startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_MyInterestsActivity.class));

        } else if (code == 4) {
            startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcSettingsView.class));

        } else if (code == 5) {
            startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class));

        } else if (code == 6) {
            Utility.LogoutDialogue(Fr_EG_MainActivityView.this, R.style.DialogAnimation, which -> {
                // A value of 1 from the logout dialog means confirmed; any other value leaves the
                // user signed in.
                if (which == 1) {
                    helper.signOutUSer();
                    // Clearing the stored photo makes the next more sheet show the app logo.
                    helper.addData("userProfile", "");

                    user_update();
                    // hide() does not dismiss the sheet, so its dismiss listener does not run. The
                    // tab reset and full-screen flags are therefore repeated here.
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.hide();
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

                }

            });
        }
    }

    /**
     * Routes extras from launch and later intents. The intent_type checks and the type checks are
     * independent, so one bundle can start more than one screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Opens the web view as an external link, with intent_URL_URI as both the page code
            // and the title.
            if (Objects.equals(bundle.getString("intent_type"), "Sizechart")) {

                Intent intentSizeChart = new Intent(Fr_EG_MainActivityView.this, CustomMenuWebViewActivity.class);
                intentSizeChart.putExtra("pageType", "external_link");
                intentSizeChart.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                intentSizeChart.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(intentSizeChart);
            }

            if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }

            // Opens the category screen for the taxon code. The title is the bundle string under
            // the stored language key: "ar_EG" reads the "ar_EG" extra, "en_US" reads the "en_US"
            // extra, and any other or missing language falls back to the taxon code.
            if (Objects.equals(bundle.getString("type"), "taxon")) {
                Intent intentNotification = new Intent(Fr_EG_MainActivityView.this, Fr_EG_MainCategoryActivity.class);
                intentNotification.putExtra("productDetails", "Category");
                intentNotification.putExtra("product_code", bundle.getString("taxon"));
                if (helper.getlanguage() != null) {
                    switch (helper.getlanguage()) {
                        case "ar_EG":
                            intentNotification.putExtra("tittle", bundle.getString("ar_EG"));
                            break;
                        case "en_US":
                            intentNotification.putExtra("tittle", bundle.getString("en_US"));
                            break;
                        default:
                            intentNotification.putExtra("tittle", bundle.getString("taxon"));
                            break;
                    }
                } else {
                    intentNotification.putExtra("tittle", bundle.getString("taxon"));
                }

                startActivity(intentNotification);
            } else if (Objects.equals(bundle.getString("type"), "shipmentStateChange")
                    || Objects.equals(bundle.getString("type"), "orderStateChange")) {
                // A signed-in user goes to orders with the id. Otherwise sign-in gets the type and
                // id so it can carry on after login. getInt returns 0 when "id" is missing.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent orderIntent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMyOrderView.class);
                    orderIntent.putExtra("id", bundle.getInt("id"));
                    startActivity(orderIntent);
                } else {
                    Intent signInIntent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class);
                    signInIntent.putExtra("type", bundle.getString("type"));
                    signInIntent.putExtra("id", bundle.getInt("id"));
                    startActivity(signInIntent);
                }

            }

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

    @Override
    public void onClick(View view) {
        // Each header button has its own check against the shared 500 ms debounce before it acts.
        switch (view.getId()) {
            case R.id.header_person:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A non-empty user id opens the profile; otherwise the sign-in screen opens.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcProfileView.class));

                } else {
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class));

                }
                break;
            case R.id.header_heart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcWishListView.class));
                break;
            case R.id.header_search:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the category activity in "SEARCH_FILTER" mode, titled with the localized
                // search label.
                Intent intent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "SEARCH_FILTER");
                intent.putExtra("tittle", this.getResources().getString(R.string.Search));
                startActivity(intent);
                break;


        }
    }

    @Override


    protected void onResume() {
        // Hides any more sheet left open while another screen was in front and returns to the home
        // tab.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.hide();
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);

        }
        // Flags set by broadcasts while the screen was away. If both are set, cart is selected
        // last and wins.
        if (isBack) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            isBack = false;
        }
        if (isCart) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            isCart = false;
        }
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // Applies the locale again on each resume, in case the language was changed on another
        // screen.
        if (helper.getlanguage() != null && !helper.getlanguage().equals("")) {
            setLocal();

        }
        // A "complete" cart status clears the stored order and empties the local cart database,
        // which is opened, cleared and closed.
        if (helper.getCart_Status() != null) {
            if (helper.getCart_Status().equals("complete")) {
                helper.clearOrder();
                DB_Cart_Adapter Cart_DB = new DB_Cart_Adapter(this);
                Cart_DB.open();
                Cart_DB.clear();
                Cart_DB.close();
            }
        }

        super.onResume();
        // Registered only in the demo build, and onPause removes it under the same check.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        // Copies a non-empty stored access token into GlobalClass for later requests.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();
        }


        user_update();


        // Registered only once per activity instance and never in onPause, so it keeps receiving
        // while stopped. That is why most cases check active.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

        // Every resume clears the fragment back stack, using the same pop loop as onCreate.
        FragmentManager fm = getSupportFragmentManager();

        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The Receiver handles this event name by redrawing the cart badge, so the badge refreshes
        // on every resume.
        BroadcastHelper.sendInform(this, "MenuCartUpdateexamplestore");

    }

    /**
     * Entry from onResume is gated on getlanguage, but the choice reads LANGUAGE_CODE: "ar" in any
     * case gives Arabic, anything else gives English.
     */
    private void setLocal() {
        // Reloads preferences so the latest stored language code is read.
        helper = new PreferenceHelper(this);
        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
            Utility.setLocale(this, "ar");
        } else {
            Utility.setLocale(this, "en");
        }
    }

    @Override
    protected void onPause() {
        // Don't forget to unregister the ShakeDetector!

        super.onPause();


        // Unregisters only in the demo build, matching the registration in onResume.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    @Override
    protected void onDestroy() {
        // The Receiver is unregistered only if onResume registered it. The network receiver is
        // always registered in initViews, so it is always unregistered here.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }

        unregisterReceiver(networkStateReceiver);
        // Removes location updates only if onTouchEvent or the permission result stored a manager
        // and a listener.
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Refreshes the menu state that depends on the user by calling setPages.
     */
    private void user_update() {
        setPages();
    }

    /**
     * Logs a Base64 SHA digest for each signing certificate of this package. A lookup failure or a
     * missing algorithm is caught and ignored.
     */
    public void printhashkey() {
        try {

            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:",
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException e) {


        } catch (NoSuchAlgorithmException e) {


        }

    }

    private void setNotificationBadge() {
        // The badge is drawn only when Utils.IsGMSfound reports true.
        if (Utils.IsGMSfound(this)) {
            BottomNavigationItemView itemView = bottomNavigationView.findViewById(R.id.navigation_cart);
            // Removes the badge tagged "cartBadge" before adding a new one, so repeated calls do
            // not stack badges.
            View oldBadge = itemView.findViewWithTag("cartBadge");
            if (oldBadge != null) {
                itemView.removeView(oldBadge);
            }
            View badge = LayoutInflater.from(this).inflate(R.layout.fr_eg_component_tabbar_badge, itemView, false);
            badge.setTag("cartBadge");
            TextView notificationsBadgeTextView = badge.findViewById(R.id.notificationsBadgeTextView);
            int cartCount = MainCategoryActivity.Cart_Size_Check(this);
            // A count of 1 or more shows the number, for example 3 shows "3". Zero shows "0". A
            // negative count adds no badge.
            if (cartCount >= 1) {

                itemView.addView(badge);
                notificationsBadgeTextView.setText(String.valueOf(cartCount));

            } else if (cartCount == 0) {
                itemView.addView(badge);
                notificationsBadgeTextView.setText(String.valueOf(0));
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only on the first touch. The listener ignores all location events.
        if (!hasStarted) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Check permission
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request permission if app don't have it
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                // If neither permission is held, both are requested with code 0 and the listener
                // is not stored on this path.
                hasStarted = true;
                return super.onTouchEvent(event);
            }
            // Register the listener with the Location Manager to receive location updates
            mLocationManager = locationManager;
            mLocationListener = locationListener;
            // NETWORK_PROVIDER with 0 ms and 0 m minimums asks for every available update.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            hasStarted = true;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        // Any grant of either permission counts. Example: fine denied and coarse granted gives
        // [denied, granted], and the second check passes. The request code is ignored.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
            // Check permission
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Checks the live permission state again before registering.
                return;
            }
            mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Register the listener with the Location Manager to receive location updates
            if (mLocationListener != null) {
                // Registers only if a listener was stored by an earlier onTouchEvent.
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);
            }
            hasStarted = true;
        }
    }

    /**
     * Connectivity changes have no effect on this screen.
     */
    @Override
    public void networkAvailable() {
    }

    @Override

    public void networkUnavailable() {
    }

    // To receive broadcast Signals from Menu
    private class Receiver extends BroadcastReceiver {

        /**
         * Reads the event name from the intent extra; a null or empty name is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String event_name = intent.getStringExtra("@string/mn");
            if (event_name != null && event_name.length() > 0) {
                switch (event_name) {
                    case "menu_wish_list_updateexamplestore":

                        // Only while started: refreshes the menu state and reopens the more sheet.
                        // openMore closes the old sheet first.
                        if (active) {
                            user_update();
                            setPages();
                            openMore();
                        }
                        break;
                    case "compare_list_updateexamplestore":

                        if (active) {
                            user_update();
                            setPages();
                            openMore();
                        }
                        break;

                    case "user_update_menuexamplestore":

                        if (active) {
                            user_update();
                        }
                        break;
                    case "MenuCartUpdateexamplestore":

                        // Runs even while the screen is stopped, so the badge is up to date on
                        // return.
                        setNotificationBadge();
                        break;

                    case "cartPressedBackexamplestore":
                        // Only while started: clears the back stack and goes back to the home tab.
                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();

                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);


                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        }
                        break;

                    case "to_cart":

                        // Acted on at the next onResume, not now.
                        isCart = true;
                        break;

                    case "goToCompare":

                        // Opens the compare screen even when this screen is not started.
                        startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_CompareActivity.class));
                        break;

                    case "home_back":

                        isBack = true;
                        break;

                    case "menu_selectedexamplestore":

                        // Only while started: forwards the selected menu code and name in a
                        // "load_action" intent under the "Load_Products_Main" event.
                        if (active) {
                            Intent menuIntent = new Intent("load_action");
                            menuIntent.putExtra("code", intent.getStringExtra("code"));
                            menuIntent.putExtra("name", intent.getStringExtra("name"));
                            BroadcastHelper.sendInform(Fr_EG_MainActivityView.this, "Load_Products_Main", menuIntent);
                        }

                        break;


                }
            }
        }
    }
}
