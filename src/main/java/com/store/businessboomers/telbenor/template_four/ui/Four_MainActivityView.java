/*
 * Runs template four's storefront as one activity. Its toolbar, bottom navigation and floating
 * cart button swap fragments into R.id.fragment through displayView, which records the shown
 * screen id in selectedPosition so onBackPressed can send the user home or finish. Other screens
 * drive it through local broadcasts handled by the inner Receiver, through push-notification
 * extras read by onNewIntent, and through public helpers such as SetBundle, openCategoryFrView and
 * the payment starters. Payment results return by three routes: onPaymentRequestResponse with
 * request 222, onPaymentSheetResult for the Stripe sheet, and request 201 for the cashier web
 * flow. The active flag, the shared bundle field and the static title view are state these routes
 * share, and onCreate must finish initViews before it calls onNewIntent, which drives the bottom
 * navigation.
 */
package com.store.businessboomers.telbenor.template_four.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.FragmentHandler;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortData;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.helpers.shake.ShakeDetector;
import com.store.businessboomers.telbenor.comman.services.models.GetContactInfo;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.comman.services.models.NotificationAction;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.comman.ui.viewModels.ScannerCodeVM;
import com.store.businessboomers.telbenor.databinding.FourActivityMainBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrConfirmation;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMarchentError;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrPrintInvoice;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.telbenor.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_AcSettingsView;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_FrMoreView;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_SendProblemFragment;
import com.store.businessboomers.telbenor.template_four.ui.my_orders.Four_AcMyOrderView;
import com.store.businessboomers.telbenor.template_four.ui.my_orders.Four_FrListOfOrdersView;
import com.store.businessboomers.telbenor.template_four.ui.my_orders.Four_FrOrderDetailsView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcAddressBookView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcCompareProduct;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_FrEditProfileView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_FrMyProfileView;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_AcMainSignIn;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.vorlonsoft.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

import telbenor.Constant;

import team.opay.business.cashier.sdk.api.WebJsResponse;

public class Four_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener, IPaymentRequestCallBack {
    /**
     * True between onStart and onStop, and a PayFort success also sets it. Broadcast cases that
     * commit fragments, and setPages, do nothing while it is false.
     */
    private boolean active;
    public static boolean InterestUpdated;
    /**
     * Holds the last PayFort result whose response type was 444 and whose data was non-null. A
     * later 444 result with null data leaves the earlier value in place.
     */
    public static PayFortData dataPayFortResponse;
    private FourActivityMainBinding binding;
    private CardView whatsappButton;
    /**
     * Mobile number of the branch chosen by user_update. It is reset to an empty string when the
     * contact request fails.
     */
    String whatsapp = "";
    boolean isWhatsapp = false;
    /**
     * Id of the screen last passed to displayView or updatePageId. onBackPressed switches on it,
     * so a screen shown by another path keeps the previous id until one of these two methods runs.
     */
    public int selectedPosition = 0;
    GeneralPresenter presenter;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private BottomNavigationView bottomNavigationView;
    FloatingActionButton floatingActionButton;
    /**
     * Arguments for the next displayView call with id 4, 10, 12 or 13. SetBundle sets it, and it
     * stays in place until SetBundle replaces it, so a later call with one of those ids reuses the
     * last value.
     */
    Bundle bundle = null;
    private PreferenceHelper helper;
    private NetworkStateReceiver networkStateReceiver;
    private Gson gson;
    private Toolbar toolbar;
    /**
     * Static so that setTittle can be static. It is null until onCreate has inflated the toolbar,
     * so setTittle must not run before then.
     */
    static TextView tooltext;
    private Receiver receiver;
    /**
     * Shared 500 ms debounce time for the shake listener, the scanner button and the search
     * button. A tap on one of these inside that window also blocks the others.
     */
    private long mLastClickTime = 0;
    /**
     * Set when the Receiver is registered in onResume, so onDestroy unregisters only a receiver
     * that was actually registered.
     */
    private boolean isReciverRegistered = false; // To check if receiver always registered or not
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;
    private ImageView menu, heart;
    private ImageView search, user; //header icon
    private boolean hasStarted = false;
    private ScannerCodeVM scannerCodeVM;
    ImageView scannerClick, header_search;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Created anew by each payByPayFort call. onActivityResult forwards request 222 to it, so that
     * result needs a PayFort payment to have started first.
     */
    public FortCallBackManager fortCallback = null;
    private LinearLayout header_back;
    private ApiInterface apiInterface;
    /**
     * Maps each bottom-navigation item to a displayView id. Returning true marks the item as
     * selected; returning false leaves the previous item highlighted.
     */
    private NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Every selection resets the floating cart button to black. onClick tints it back to
            // the primary colour when the cart is opened through the button.
            floatingActionButton.setColorFilter(getResources().getColor(R.color.black));
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    displayView(1, false);
                    return true;
                case R.id.navigation_menu:
                    displayView(3, false);
                    return true;
                case R.id.navigation_cart:
                    displayView(2, true);
                    return true;
                case R.id.navigation_profile:
                    // Only a stored, non-empty user id opens the profile screen 44. Otherwise the
                    // sign-in activity starts and false is returned, so the profile tab is not
                    // highlighted.
                    if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                        displayView(44, true);
                        return true;
                    }
                    Intent signIn = new Intent(Four_MainActivityView.this, Four_AcMainSignIn.class);
                    startActivity(signIn);
                    return false;
                case R.id.bnbMenusSetting:
                    displayView(25, true);
                    return true;
            }
            return true;
        }
    };


    /**
     * Registered as a field initialiser so the launcher exists before the activity starts, which
     * the Activity Result API requires. ScanContract hands back null contents when the scan is
     * cancelled, and that case does nothing.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    // The loading dialog blocks the screen until the product lookup for the
                    // scanned code returns. The observer then closes it on both outcomes, found or
                    // not found.
                    AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
                    scannerCodeVM.getScannerProductCode(result.getContents()).observe(
                            this, data -> {
                                AlertDialog.Companion.cancelDialog();
                                if (data != null) {
                                    // The code and a title translated for the current locale go
                                    // out as a ProductDetailsFromListFragment broadcast.
                                    // Receiver's case of that name reads these two extras and
                                    // opens the product details fragment, but only while active is
                                    // true.
                                    Intent productDetails = new Intent("scannedIntent");
                                    productDetails.putExtra("code", data.getCode());
                                    productDetails.putExtra("title", Utility.getTranslations(gson.toJson(data.getTranslations()), this).getName());
                                    BroadcastHelper.sendInform(this, "ProductDetailsFromListFragment", productDetails);
                                } else {
                                    // A null result from the view model means no product matched
                                    // the scanned code, so the user only sees a toast.
                                    Toast.makeText(this, getString(R.string.nopoduct), Toast.LENGTH_LONG).show();
                                }
                            }
                    );
                }
            });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before setLocal, which reads the stored language code from it.
        helper = new PreferenceHelper(this);
        setLocal(); // the stored language, before the screen is built
        binding = DataBindingUtil.setContentView(this, R.layout.four_activity_main);

        //to set the language from shared preference
        Utility.setLocalLang();

        //set the title
        toolbar = findViewById(R.id.toolbar);
        // The title view is kept in the static field here, before any code that calls setTittle,
        // including the popup callback registered below.
        tooltext = toolbar.findViewById(R.id.toolbarTittle);
        gson = new Gson();

        setSupportActionBar(toolbar);
        header_search = toolbar.findViewById(R.id.header_search);
        scannerClick = toolbar.findViewById(R.id.scannerClick);
        header_back = toolbar.findViewById(R.id.header_back);
        presenter = new GeneralPresenter(this);
        // Template four's checkout runs on this screen, so it hosts the Stripe sheet, made here
        // because the sheet registers for an activity result, which must happen before the start.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        // Created through the activity's view-model store, so the scanner view model survives
        // configuration changes along with the activity.
        scannerCodeVM = ViewModelProviders.of(this).get(ScannerCodeVM.class);

        // The scanner icon is shown only when the stored setting enables barcode scanning.
        // Otherwise the layout's own visibility for that icon stays in effect.
        if (helper.getIsenableBarcodeScannersInMobileApps()) {
            scannerClick.setVisibility(View.VISIBLE);
        }

        //for enable the crash analytics
        Utils.ExceptionReport(this);
        // Records that the app has now been opened at least once, so later launches do not treat
        // the next start as the first.
        helper.setFirstTimeOpen(false);


        // The popup's filter is converted to JSON up front, and FilterArray is null when no popup
        // data is stored. The callback below passes this string to openCategoryFrView as the
        // product_code argument of the product list.
        String FilterArray = helper.getPopData() == null ? null : new Gson().toJson(helper.getPopData().getFilter());
        //show the pop up data request from settings
        Utility.show_PopUpDialog(helper.getPopData(), this, helper, new Callable<Void>() {
            @Override
            public Void call() {
                openCategoryFrView(FilterArray, getString(R.string.category), Constants.CategoryCode, "");
                return null;
            }
        });

        //for detection in the phone
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = Objects.requireNonNull(mSensorManager).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake(int count) {
                    // The shake listener only refreshes the shared debounce time, so a shake
                    // briefly blocks the scanner and search buttons. Example: a shake at 10,000 ms
                    // makes a scanner tap at 10,300 ms return early.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            });
        }

        // The rating prompt is set up only when Google Play services are present. It uses the
        // library's thresholds of 10 install days and 10 launches, with reminders after 1 day and
        // 1 launch.
        if (Utils.IsGMSfound(this)) {
            AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 10)
                    .setLaunchTimes((byte) 10)
                    .setRemindInterval((byte) 1)
                    .setRemindLaunchTimes((byte) 1)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    // Callback
                    .setOnClickButtonListener(which -> Log.d(Four_MainActivityView.class.getName(), Byte.toString(which)))
                    .monitor();

            // Show a dialog if meets conditions
            if (AppRate.with(this).getStoreType() == 5) {
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
                if (resultCode != ConnectionResult.SERVICE_MISSING) {
                    AppRate.showRateDialogIfMeetsConditions(this);
                }
            } else {
                AppRate.showRateDialogIfMeetsConditions(this);
            }
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //for views
        initViews();
        //to detect any changing in fragment to handle the last fragment on the screen
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
        //to add the special handle for any intent on the push notification
        if (savedInstanceState == null) onNewIntent(getIntent());
    }

    /**
     * Adds the fragment over the current one instead of replacing it, with one back-stack entry
     * per call. commitAllowingStateLoss lets it run after onSaveInstanceState without throwing,
     * though the change may then be lost if the activity is destroyed. The four animations are, in
     * order, for entering, exiting, pop-entering and pop-exiting.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ft.add(R.id.fragment, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }


    private void initViews() {
        changeStatusBarColor();

        // The shared client may be null here, and apiInterface then stays null. Code that uses it
        // must handle that case.
        Retrofit retrofit = null;
        if (DataServiceGenerator.getClient() != null) {
            retrofit = DataServiceGenerator.getClient();
        }
        if (retrofit != null) {
            apiInterface = retrofit.create(ApiInterface.class);
        }

        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        whatsappButton.setOnClickListener(this);

        // Get header views
        header_search.setOnClickListener(this);

        scannerClick.setOnClickListener(this);
        header_back.setOnClickListener(this);
        mFragmentManager = getSupportFragmentManager();
        // This transaction is begun here, but the Receiver cases that commit fragments begin a
        // fresh one before they use it.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = binding.mainBar.findViewById(R.id.bottomnavigationbar);

        floatingActionButton = binding.mainBar.findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(this);

        // Clearing the background lets the layout behind the bar show through.
        bottomNavigationView.setBackground(null);
        // The third menu item cannot be tapped. The floating cart button checks it
        // programmatically in onClick, so it shows as selected only through that button.
        bottomNavigationView.getMenu().getItem(2).setEnabled(false);

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered in onCreate and unregistered without a condition in onDestroy. The two must
        // stay paired so the unregister never meets a receiver that was not registered.
        this.registerReceiver(networkStateReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));

        // The listener is attached before the setSelectedItemId calls below, so those calls run it
        // and show the first screen.
        bottomNavigationView.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        if (Utils.IsBeverageTemplate()) {
            ImageView search = toolbar.findViewById(R.id.header_search);
            search.setVisibility(View.GONE);
        }

        // Beverage builds drop the category tab from the menu, in addition to hiding the search
        // icon above.
        if (Utils.IsBeverageTemplate()) {
            bottomNavigationView.getMenu().removeItem(R.id.navigation_menu);
        }

        //open the home bottom in default
        Intent intent = getIntent();
        // The order_complete extra picks the starting screen. "visit_cart" opens the cart,
        // "clear_Frag" first clears the fragment back stack, and any other value, or no extra at
        // all, opens home.
        if (intent.getStringExtra("order_complete") != null) {
            switch (Objects.requireNonNull(intent.getStringExtra("order_complete"))) {
                case "visit_cart":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                    break;
                case "clear_Frag":
                    FragmentManager fm = getSupportFragmentManager();
                    // popBackStack is asynchronous, so the entry count does not change inside this
                    // loop. The loop queues one pop per entry, and the inclusive pop of null after
                    // it clears every entry.
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;
                default:
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;
            }
        } else {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        }

        // The WhatsApp button is shown only after the contact info has loaded and a non-empty
        // number has been stored in the preferences.
        presenter.contactInfo(() -> {
            if (helper.getWhatsapp() == null || helper.getWhatsapp().equals("")) {
                whatsappButton.setVisibility(View.GONE);
            } else {
                whatsappButton.setVisibility(View.VISIBLE);
            }
        });

    }


    /*
     * control the color and theme of the status bar
     * */

    private void changeStatusBarColor() {
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches set the same colour resource. The online branch reads it through the
        // application-wide resources, while the other uses this activity's resources.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    /**
     * Opens the static page activity with the given page data and title as extras.
     */
    public void OnItemClick(String page, String pagetitle) {
        Intent pagedetails = new Intent(this, Four_AcStaticPagesDetails.class);
        pagedetails.putExtra("pageDetails", page);
        pagedetails.putExtra("pageTitle", pagetitle);
        startActivity(pagedetails);
    }

    /**
     * Runs only while active is true, because user_update calls it from a network callback that
     * can arrive after onStop.
     */
    public void setPages() {
        if (active) {
            ArrayList<MenuPagesModel> menuPagesModels = new ArrayList<>();
            // The compare entry is added only when the stored compare setting is exactly "1". It
            // shows how many product ids the compare helper has saved.
            if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
                if (helper.getCOMPARE().equals("1")) {
                    MenuPagesModel menuPagesModel2 = new MenuPagesModel();
                    menuPagesModel2.setName(getResources().getString(R.string.compareList));
                    menuPagesModel2.setCode(1);
                    menuPagesModel2.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(this).size()));
                    menuPagesModels.add(menuPagesModel2);
                }
            }


            MenuPagesModel menuPagesModel4 = new MenuPagesModel();
            menuPagesModel4.setName(getResources().getString(R.string.my_orders));
            menuPagesModel4.setCode(2);

            MenuPagesModel menuPagesModel = new MenuPagesModel();
            menuPagesModel.setName(getResources().getString(R.string.recent_viewed));
            menuPagesModel.setCode(3);


            MenuPagesModel menuPagesModel3 = new MenuPagesModel();
            menuPagesModel3.setName(getResources().getString(R.string.settings));
            menuPagesModel3.setCode(4);


            // Resulting order is compare (code 1, when enabled), recent viewed (3), settings (4)
            // and then my orders (2), so the list is not in code order.
            menuPagesModels.add(menuPagesModel);
            menuPagesModels.add(menuPagesModel3);
            menuPagesModels.add(menuPagesModel4);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent webviewPageDetails;
        // Push notifications deliver their data as extras. With no extras this method does
        // nothing.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The intent_type checks are separate ifs, so each one is tested on every call.
            // Sizechart and reset-password both open the web view with the URL as page code and as
            // title.
            if (Objects.equals(bundle.getString("intent_type"), "Sizechart")) {
                webviewPageDetails = new Intent(this, CustomMenuWebViewActivity.class);
                webviewPageDetails.putExtra("pageType", "external_link");
                webviewPageDetails.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                webviewPageDetails.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(webviewPageDetails);
            }

            // Selecting the cart item runs the navigation listener, which shows cart screen 2.
            if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }

            if (Objects.equals(bundle.getString("intent_type"), "reset-password")) {
                webviewPageDetails = new Intent(this, CustomMenuWebViewActivity.class);
                webviewPageDetails.putExtra("pageType", "external_link");
                webviewPageDetails.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                webviewPageDetails.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(webviewPageDetails);
            }

            if (Objects.equals(bundle.getString("intent_type"), "product")) {
                Utils.productCode(this, bundle.getString("intent_URL_URI"));
            }

            // The title for a taxon notification comes from the extra whose key is the stored
            // language. Example: with language "ar_EG" it reads the "ar_EG" extra, and with any
            // other language, or none, it falls back to the taxon code itself.
            if (Objects.equals(bundle.getString("type"), "taxon")) {
                // Beverage builds hand the category to another screen through an update_filter
                // broadcast with the full image URL. Other builds open the product list here in
                // this activity.
                if (Utils.IsBeverageTemplate()) {
                    Intent backAction = new Intent("update_filter");
                    backAction.putExtra("productDetails", "Category");
                    backAction.putExtra("product_code", bundle.getString("taxon"));
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                backAction.putExtra("tittle", bundle.getString("ar_EG"));
                                break;
                            case "en_US":
                                backAction.putExtra("tittle", bundle.getString("en_US"));
                                break;
                            default:
                                backAction.putExtra("tittle", bundle.getString("taxon"));
                                break;
                        }
                    } else {
                        backAction.putExtra("tittle", bundle.getString("taxon"));
                    }
                    backAction.putExtra("IMAGE_PATH", Utils.getImageURL() + bundle.getString("image"));
                    BroadcastHelper.sendInform(this, "Mori_adaptertamaralebanesebistro", backAction);
                } else {
                    String title;
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                title = bundle.getString("ar_EG");
                                break;
                            case "en_US":
                                title = bundle.getString("en_US");
                                break;
                            default:
                                title = bundle.getString("taxon");
                                break;
                        }
                    } else {
                        title = bundle.getString("taxon");
                    }
                    openCategoryFrView(bundle.getString("taxon"), title, Constants.CategoryCode, "");
                }
            } else if (Objects.equals(bundle.getString("type"), "shipmentStateChange") || Objects.equals(bundle.getString("type"), "orderStateChange")) {
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", bundle.getString("type"));
                    SetBundle(bundle1, 10, false);

                } else {
                    Intent signIn = new Intent(this, Four_AcMainSignIn.class);
                    signIn.putExtra("type", bundle.getString("type"));
                    signIn.putExtra("id", bundle.getInt("id"));
                    startActivity(signIn);
                }
            }

            // A Product notification carries JSON in "payload". The product code in it both starts
            // the category activity and shows details screen 12 here.
            if (Objects.equals(bundle.getString("type"), "Product")) {
                String productAction = bundle.getString("payload");
                NotificationAction notificationAction = new Gson().fromJson(productAction, NotificationAction.class);
                Intent backAction = new Intent(this, MainCategoryActivity.class);
                backAction.putExtra("productDetails", "productDetails");
                backAction.putExtra("tittle", "productDetails");
                backAction.putExtra("product_code", notificationAction.getProduct().getProductCode());
                startActivity(backAction);

                Bundle bundler = new Bundle();
                bundler.putString("productDetails", "productDetails");
                bundler.putString("tittle", "productDetails");
                bundler.putString("product_code", notificationAction.getProduct().getProductCode());
                SetBundle(bundler, 12, true);
            }

            // A Collection notification turns the payload's filter back into JSON. It passes that
            // as product_code to the product list, screen 13, with back navigation shown.
            if (Objects.equals(bundle.getString("type"), "Collection")) {
                String productAction = bundle.getString("payload");
                Gson gson = new Gson();
                NotificationAction notificationAction = gson.fromJson(productAction, NotificationAction.class);
                String filter = gson.toJson(notificationAction.getFilter());
                Bundle bundler = new Bundle();
                bundler.putString("productDetails", "Collection");
                bundler.putString("product_code", filter);
                bundler.putString("type", bundle.getString("type"));
                bundler.putString("product_code", filter);
                SetBundle(bundler, 13, true);
            }


        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Enables the broadcast cases and setPages, which skip their work while the activity is
        // not visible.
        active = true;
    }


    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    public void onBackPressed() {

        // Top-level screens 25, 2, 3, 44 and 9 go back to home instead of popping fragments, and
        // home itself closes the activity. Any other id falls back to the default back behaviour.
        switch (selectedPosition) {
            case 25:
                displayView(1, false);
                break;
            case 2:
                displayView(1, false);
                break;
            case 3:
                displayView(1, false);
                break;
            case 44:
                displayView(1, false);
                break;
            case 9:
                displayView(1, false);
                break;
            case 1:
                finish();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }


    /**
     * Listens for back-stack changes. Once the stack becomes empty the activity finishes.
     * Otherwise, a fragment of one of the listed types that is now on top gets onResume called
     * again, so it refreshes when a fragment above it is popped.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finish();
                } else {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
                    if (fragment instanceof Four_FrSubCategoryView) {
                        fragment.onResume();
                    }
                    if (fragment instanceof Four_FrCategoryView) {
                        fragment.onResume();
                    }
                    if (fragment instanceof Four_FrHomePageView) {
                        fragment.onResume();
                    }
                    if (fragment instanceof Four_FrProductDetailsView) {
                        fragment.onResume();
                    }
                    if (fragment instanceof Four_FrListProductOfCategoryView) {
                        fragment.onResume();
                    }
                }
            }
        };
    }

    /**
     * Static so fragments can set the toolbar title without a reference to this activity. It only
     * works after onCreate has set tooltext.
     */
    public static void setTittle(String tittle) {
        tooltext.setText(tittle);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cart button tints itself, checks the disabled third menu item, clears every
            // back-stack entry as in initViews and then shows cart screen 2 without a back arrow.
            case R.id.fab:
                floatingActionButton.setColorFilter(getResources().getColor(R.color.DefaultPrimary));
                bottomNavigationView.getMenu().getItem(2).setChecked(true);
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                displayView(2, false);
                break;
            case R.id.header_back:
                onBackPressed();
                break;
            case R.id.whatsappCardView:
                presenter.openwhatsapp(this);
                break;
            case R.id.scannerClick:
                // Taps within 500 ms of the last recorded time are ignored. Example: a tap at
                // 2,000 ms is accepted, and a second tap at 2,400 ms returns because 400 is less
                // than 500.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                ScanOptions options = new ScanOptions();
                // The scanner accepts every barcode format, uses camera 0, beeps on a read, keeps
                // the scanned image and lets the orientation follow the device. The result arrives
                // in barcodeLauncher's callback.
                options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
                options.setPrompt(getString(R.string.scannerMSG));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setOrientationLocked(false);
                barcodeLauncher.launch(options);
                break;
            case R.id.header_search:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent search = new Intent(this, Four_AcSearchResultView.class);
                startActivity(search);
                break;
        }
    }



    @Override
    protected void onResume() {
        // This work runs before super.onResume. It sets the template number to 4 and reapplies the
        // stored language while a non-empty language is stored.
        Utils.RestartIntent(this);
        MyApplication.templateNumber = 4;
        if (helper.getlanguage() != null && !helper.getlanguage().equals("")) {
            setLocal();
        }
        // A cart status of "complete" means the order finished, so the saved order data and the
        // local cart database are both cleared on return.
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")) {
            helper.clearOrder();
            DB_Cart_Adapter db = new DB_Cart_Adapter(this);
            db.open();
            db.clear();
            db.close();
        }

        super.onResume();

        //for detection in the phone
        if (Constant.type == ConstantEnum.Type.demo) {
            // Pairs with the unregister in onPause, so the accelerometer is watched only while the
            // activity is in the foreground.
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        // Copies the stored token into the global field each time the activity resumes, and only
        // when a non-empty token is stored.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();

        }


        // Refreshes the WhatsApp branch number and the menu pages on every resume.
        user_update();

        // The null check registers the Receiver once per activity instance, because onDestroy is
        // the only place that unregisters it. It is not exported, so other apps cannot send it
        // broadcasts.
        if (receiver == null) {
            receiver = new Receiver();
            // This filter matches only intents whose action is exactly this text.
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // Asks the Receiver to refresh the cart badge right after registering it.
        BroadcastHelper.sendInform(this, "MenuCartUpdatetamaralebanesebistro");

    }


    /**
     * Any stored language code other than "en", ignoring case, selects Arabic, so an unknown code
     * also gives Arabic.
     */
    private void setLocal() {
        helper = new PreferenceHelper(this);
        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("en")) {
            Utility.setLocale(this, "en");
        } else {
            Utility.setLocale(this, "ar");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver); // To avoid exception when destroyed without register
        // networkStateReceiver was registered in initViews during onCreate, so no flag is needed
        // here.
        unregisterReceiver(networkStateReceiver);
        super.onDestroy();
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
            String action = intent.getStringExtra("@string/mn");

            if (action != null && action.length() > 0) {
                switch (action) {
                    case "openFourProblemFragmentBug":

                        // The title changes even while the activity is stopped, but the fragment
                        // is only placed while active is true.
                        setTittle(getResources().getString(R.string.help_support));

                        if (active) {
                            Four_SendProblemFragment sendProblemFragment = new Four_SendProblemFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "bug");
                            sendProblemFragment.setArguments(bundle);
                            // The fragment is committed with a replace and also passed to
                            // FragmentHandler under id 250. That id is not one of onBackPressed's
                            // cases, so back goes through the default behaviour.
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment, sendProblemFragment);
                            mFragmentTransaction.commitAllowingStateLoss();
                            FragmentHandler.displayView(250, Four_MainActivityView.this, sendProblemFragment, R.id.fragment);
                        }
                        break;

                    case "openMyOrdersFragment":
                        if (active) {
                            displayView(10, true);
                        }
                        break;
                    // Unlike most cases, goToSettingPage, goToCompare, goToHome, backToMore and
                    // the payment visit change the screen without checking active.
                    case "goToSettingPage":
                        displayView(150, true);
                        setTittle(getResources().getString(R.string.settings));
                        break;
                    // Wish-list and compare updates reload the contact info and rebuild the page
                    // list. The compare count shown by setPages depends on this.
                    case "menu_wish_list_updatetamaralebanesebistro":
                    case "compare_list_updatetamaralebanesebistro":
                        if (active) {
                            user_update();
                            setPages();
                        }
                        break;
                    case "goToCompare":
                        displayView(360, true);
                        setTittle(getResources().getString(R.string.compareList));
                        break;
                    case "goToHome":
                        displayView(1, false);
                        break;
                    // Sent by onResume and by the order-completion case, so the badge is refreshed
                    // after every cart change they make.
                    case "MenuCartUpdatetamaralebanesebistro":
                        setNotificationBadge();
                        break;

                    case "openHomePage":
                        displayView(1, false);
                        break;
                    case "openFourProblemFragmentImprovement":
                        setTittle(getResources().getString(R.string.help_support));
                        if (active) {
                            Four_SendProblemFragment sendProblemFragment = new Four_SendProblemFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "improvment");
                            sendProblemFragment.setArguments(bundle);
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment, sendProblemFragment);
                            mFragmentTransaction.commitAllowingStateLoss();
                            FragmentHandler.displayView(250, Four_MainActivityView.this, sendProblemFragment, R.id.fragment);
                        }
                        break;
                    case "backToMore":
                        displayView(25, true);
                        break;
                    case "openAddAddressFragment":
                        if (active) {
                            displayView(6, true);
                        }
                        break;

                    case "user_update_menutamaralebanesebistro":

                        if (active) {
                            user_update();
                        }
                        break;
                    // Forwards the selected menu's code and name in a Load_Products_Main broadcast
                    // for the product list to load.
                    case "menu_selectedtamaralebanesebistro":
                        if (active) {

                            Intent backAction = new Intent("load_action");
                            backAction.putExtra("code", intent.getStringExtra("code"));
                            backAction.putExtra("name", intent.getStringExtra("name"));

                            BroadcastHelper.sendInform(Four_MainActivityView.this, "Load_Products_Main", backAction);
                        }
                        break;
                    case "EditProfileFragment":

                        if (active) {
                            displayView(5, true);
                        }
                        break;

                    case "ProductDetailsFromListFragment":
                        if (active) {
                            String tittle = intent.getStringExtra("title");
                            String product_code = intent.getStringExtra("code");
                            openProductDetailsFrView(product_code, tittle);
                        }
                        break;
                    // The sub-category model string becomes the argument for screen 4, which reads
                    // the shared bundle field.
                    case "visitSubCategorytamaralebanesebistro":
                        Bundle b_cat_list = new Bundle();
                        b_cat_list.putString("SubModelCategory", intent.getStringExtra("SubModelCategory"));
                        SetBundle(b_cat_list, 4, true);
                        break;
                    case "Complete_ordertamaralebanesebistro":
                        displayView(15, false);
                        break;

                    // Only while active. onPaymentRequestResponse and onActivityResult both send
                    // this action when a payment fails.
                    case "payment_errortamaralebanesebistro":
                        if (active) {
                            displayView(19, false);
                        }
                        break;
                    case "Visit_Paymenttamaralebanesebistro":
                        displayView(21, false);
                        break;
                    // After the invoice is printed, this case resets the confirmation screen's
                    // static from and to fields, clears the saved order, refreshes the badge and
                    // empties the cart database. Only then does it show the completion toast.
                    case "Complete_order_after_print_pdftamaralebanesebistro":
                        Four_FrConfirmation.from = "";
                        Four_FrConfirmation.to = "";
                        helper.clearOrder();
                        BroadcastHelper.sendInform(Four_MainActivityView.this, "MenuCartUpdatetamaralebanesebistro");
                        DB_Cart_Adapter db = new DB_Cart_Adapter(Four_MainActivityView.this);
                        db.open();
                        db.clear();
                        db.close();
                        Toast.makeText(Four_MainActivityView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                        break;

                    // Order tracking opens the orders activity for a signed-in user and the
                    // sign-in activity for everyone else.
                    case "track_ordertamaralebanesebistro":
                        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                            Intent myOrder = new Intent(Four_MainActivityView.this, Four_AcMyOrderView.class);
                            startActivity(myOrder);
                        } else {
                            Intent signIn = new Intent(Four_MainActivityView.this, Four_AcMainSignIn.class);
                            startActivity(signIn);
                        }
                        break;
                    case "profilePressedBack":
                        setTittle(getResources().getString(R.string.Home));
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                    case "editProfilePressedBack":
                        setTittle(getResources().getString(R.string.profile));
                        displayView(44, true);
                        break;

                    case "addAddressPressedBack":
                        setTittle(getResources().getString(R.string.edit_profile));
                        break;

                    case "openOrderDetails":
                        // The order details arrive as a string in the "@string/bc_e" extra and are
                        // passed on unchanged under the key orderDetails.
                        String data = intent.getStringExtra("@string/bc_e");
                        if (active) {
                            // reference the home activity for seeing order details
                            Four_FrOrderDetailsView orderDetailsView = new Four_FrOrderDetailsView();
                            Bundle ORDER_DETAILS = new Bundle();
                            ORDER_DETAILS.putString("orderDetails", data);
                            orderDetailsView.setArguments(ORDER_DETAILS);
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment, orderDetailsView);
                            mFragmentTransaction.commitAllowingStateLoss();
                            FragmentHandler.displayView(2, Four_MainActivityView.this, orderDetailsView, R.id.fragment);
                        }

                        break;

                    // Going back from the cart clears the whole back stack, as the cart button
                    // does, then selects home. That selection runs the navigation listener, which
                    // shows screen 1.
                    case "cartPressedBacktamaralebanesebistro":
                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        }
                        break;
                    // Shares the product's name, image URL and code through the app's social share
                    // helper.
                    case "facesharetamaralebanesebistro":
                        String image_URL = intent.getStringExtra("img_url");
                        String product_name = intent.getStringExtra("name");
                        String p_code = intent.getStringExtra("code");
                        Utility.shareAppWithSocial(Four_MainActivityView.this, product_name, image_URL, p_code);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Picks the WhatsApp number from the contact info's branches. When a branch id is stored, it
     * takes the first WhatsApp branch with that id; otherwise it takes the first WhatsApp branch
     * of any id. Example: stored id "7" with branches [3 WhatsApp, 7 WhatsApp] picks branch 7's
     * mobile.
     */
    private void user_update() {
        presenter.getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object success, int ActionID) {
                GetContactInfo x = (GetContactInfo) success;
                for (int i = 0; i < x.getBranches().size(); i++) {
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                        // A stored branch id must be numeric, or Integer.parseInt throws
                        // NumberFormatException. The id check runs again for each branch, although
                        // it gives the same answer every time.
                        if (x.getBranches().get(i).isWhatsApp() && Integer.parseInt(helper.getBranchID()) == x.getBranches().get(i).getId()) {
                            whatsapp = x.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    } else {
                        if (x.getBranches().get(i).isWhatsApp()) {
                            whatsapp = x.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }

                    }


                }
                // Both outcomes of the request end in setPages, so the page list is rebuilt
                // whether the contact info loads or not.
                setPages();

            }

            @Override
            public void onResponseFailed(boolean isJsonError, Object body) {
                whatsapp = "";
                setPages();

            }
        });

    }

    /**
     * Response type 444 marks the activity active, keeps non-null data in the static field and
     * broadcasts payment_success_saved; 333, a declined payment, shows the payment error. Other
     * types are ignored here.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if (responseType == 333) {
            BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
        }
        if (responseType == 444) {
            // A successful PayFort result sets active to true, so the Receiver cases that check
            // active will run even if the payment screen returned before onStart.
            active = true;
            if (responseData != null) {
                dataPayFortResponse = responseData;
            }
            BroadcastHelper.sendInform(this, "payment_success_saved");
        }
    }

    /**
     * method for change the count of the cart on the top bar
     */
    private void setNotificationBadge() {
        // The badge is updated only when Google Play services are present. A count of 1 or more
        // shows the number and 0 shows "0", while a negative count leaves the previous text.
        if (Utils.IsGMSfound(this)) {
            TextView notificationsBadgeTextView = binding.mainBar.findViewById(R.id.notificationsBadgeTextView);
            int notificationsCount = MainCategoryActivity.Cart_Size_Check(this);

            if (notificationsCount >= 1) {
                notificationsBadgeTextView.setText(String.valueOf(notificationsCount));
            } else if (notificationsCount == 0) {
                notificationsBadgeTextView.setText(String.valueOf(0));
            }
        }
    }

    /**
     * Records the id before the switch, so even an id with no matching case changes what
     * onBackPressed does. Cases that skip show_hide_back leave the back arrow as the previous
     * screen set it, and screens 25 and 360 keep the previous title.
     */
    public void displayView(int id, boolean showback) {
        selectedPosition = id;
        switch (id) {
            case 1:
                FragmentHandler.displayView(1, Four_MainActivityView.this, new Four_FrHomePageView(), R.id.fragment);
                setTittle(getResources().getString(R.string.Home));
                show_hide_back(showback);
                break;
            case 2:
                FragmentHandler.displayView(2, Four_MainActivityView.this, new Four_FrMyCartView(), R.id.fragment);
                setTittle(getResources().getString(R.string.Cart));
                show_hide_back(showback);
                break;
            case 3:
                FragmentHandler.displayView(3, Four_MainActivityView.this, new Four_FrCategoryView(), R.id.fragment);
                setTittle(getResources().getString(R.string.category));
                show_hide_back(showback);
                break;
            case 4:
                Four_FrSubCategoryView sub_category = new Four_FrSubCategoryView();
                // Screens 4, 10, 12 and 13 take their arguments from the shared bundle field, so
                // they should be opened through SetBundle with fresh arguments.
                sub_category.setArguments(bundle);
                FragmentHandler.displayView(4, Four_MainActivityView.this, sub_category, R.id.fragment);
                setTittle(getResources().getString(R.string.category));
                show_hide_back(showback);

                break;
            case 5:
                FragmentHandler.displayView(5, Four_MainActivityView.this, new Four_FrEditProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.edit_profile));
                break;
            case 9:
                FragmentHandler.addView(9, Four_MainActivityView.this, new Four_FrMyProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.my_profile));
                show_hide_back(showback);
                break;
            case 10:
                Four_FrListOfOrdersView ListOfOrdersView = new Four_FrListOfOrdersView();
                ListOfOrdersView.setArguments(bundle);
                FragmentHandler.addView(10, Four_MainActivityView.this, ListOfOrdersView, R.id.fragment);
                setTittle(getResources().getString(R.string.my_orders));
                show_hide_back(showback);
                break;
            case 11:
                FragmentHandler.addView(11, Four_MainActivityView.this, new Four_FrOrderDetailsView(), R.id.fragment);
                setTittle(getResources().getString(R.string.track_order));
                show_hide_back(showback);
                break;
            case 44:
                FragmentHandler.displayView(44, Four_MainActivityView.this, new Four_FrMyProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.profile));
                break;
            case 8:
                FragmentHandler.addView(8, Four_MainActivityView.this, new Four_FrEditProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.edit_profile));
                show_hide_back(showback);
                break;
            case 6:
                FragmentHandler.displayView(6, Four_MainActivityView.this, new Four_AcAddressBookView(), R.id.fragment);
                setTittle(getResources().getString(R.string.add_address));
                break;
            case 21:
                FragmentHandler.addView(21, Four_MainActivityView.this, new Four_FrShippingAndPayment(), R.id.fragment);
                // The title joins the shipping and payment strings with " & ". Example: "Shipping"
                // and "Payment" give "Shipping & Payment".
                setTittle(getResources().getString(R.string.shipping) + " & " + getResources().getString(R.string.payment));
                break;
            case 19:
                FragmentHandler.addView(19, Four_MainActivityView.this, new Four_FrMarchentError(), R.id.fragment);
                setTittle(getResources().getString(R.string.error));
                break;
            case 150:
                setTittle(getResources().getString(R.string.Account_settings));
                FragmentHandler.displayView(150, Four_MainActivityView.this, new Four_AcSettingsView(), R.id.fragment);
                break;
            case 17:
                FragmentHandler.addView(17, Four_MainActivityView.this, new Four_FrDeliverToView(), R.id.fragment);
                setTittle(getResources().getString(R.string.delivery));
                break;
            case 18:
                FragmentHandler.addView(18, Four_MainActivityView.this, new Four_FrConfirmation(), R.id.fragment);
                setTittle(getResources().getString(R.string.summery));
                break;
            case 25:
                FragmentHandler.displayView(25, Four_MainActivityView.this, new Four_FrMoreView(), R.id.fragment);
                break;
            case 15:
                FragmentHandler.addView(15, Four_MainActivityView.this, new Four_FrPrintInvoice(), R.id.fragment);
                setTittle(getResources().getString(R.string.order));
                show_hide_back(showback);
                break;
            case 360:
                FragmentHandler.displayView(360, Four_MainActivityView.this, new Four_AcCompareProduct(), R.id.fragment);
                show_hide_back(showback);
                break;
            case 12:
                Four_FrProductDetailsView productDetails = new Four_FrProductDetailsView();
                productDetails.setArguments(bundle);
                FragmentHandler.addView(12, Four_MainActivityView.this, productDetails, R.id.fragment);
                setTittle(getResources().getString(R.string.product));
                show_hide_back(showback);
                break;
            case 13:
                Four_FrListProductOfCategoryView listProductOfCategoryView = new Four_FrListProductOfCategoryView();
                listProductOfCategoryView.setArguments(bundle);
                FragmentHandler.addView(13, Four_MainActivityView.this, listProductOfCategoryView, R.id.fragment);
                setTittle(getResources().getString(R.string.product));
                show_hide_back(showback);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the arguments for screens that read the bundle field, then shows the screen. The
     * field is assigned first because displayView reads it.
     */
    public void SetBundle(Bundle bundle, int code, boolean showback) {
        this.bundle = bundle;
        displayView(code, showback);
    }

    public void show_hide_back(boolean showback) {
        if (showback) {
            header_back.setVisibility(View.VISIBLE);
        } else {
            header_back.setVisibility(View.GONE);
        }
    }

    /**
     * Each payment gets a new callback manager before the request. Request 222 in onActivityResult
     * needs it, and results come back through onPaymentRequestResponse.
     */
    public void payByPayFort(String order_id, int amount, PayfortLocalModel payfortLocalModel) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(order_id, amount, payfortLocalModel);
    }

    private void requestForPayfortPayment(String order_id, int amount, PayfortLocalModel payfortLocalModel) {
        PayFortData payFortData = new PayFortData();
        // The amount is sent as the decimal text of the int it was given, in whatever unit the
        // caller used. The order id becomes the merchant reference, and currency, email and
        // language come from the local PayFort settings.
        payFortData.amount = String.valueOf(amount);
        payFortData.command = "PURCHASE";
        payFortData.currency = payfortLocalModel.getConfigurations().getCurrency();
        payFortData.customerEmail = payfortLocalModel.getConfigurations().getCustomer_email();
        payFortData.language = payfortLocalModel.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(order_id);
        // This activity is passed as the response callback, so results arrive in
        // onPaymentRequestResponse.
        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);
    }

    private PaymentSheet paymentSheet;

    /**
     * Initialises the Stripe configuration with the stored publishable key, then presents the
     * sheet with the stored client secret. Both values must be saved in preferences before this
     * call, and the outcome arrives in onPaymentSheetResult.
     */
    public void startStripeCallback() {
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), new PaymentSheet.Configuration("Stripe Payment"));
    }

    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // Only a completed payment is reported to the server through the presenter. Cancellation
        // shows a short toast, and a failure shows the error's message.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Toast.makeText(this,
                    ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Result 222 is forwarded to the PayFort callback manager only when the result carries
        // data.
        if (data != null) {
            if (requestCode == 222) {
                fortCallback.onActivityResult(requestCode, responseCode, data);
            }
        }
        // OPay's cashier answers request 201 with 301, as in Four_AcMainPaymentView.
        if (requestCode == 201 && responseCode == 301) {
            // Reads the cashier's serialized response and branches on its order status. A PENDING
            // status caused by the back key is not treated as an error, SUCCESS asks the presenter
            // for the order id, FAIL broadcasts the payment error, and any other status is
            // ignored.
            WebJsResponse webJsResponse = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
            switch (webJsResponse.getOrderStatus()) {
                case "PENDING":
                    if (!webJsResponse.getEventName().equals("KEYCODE_BACK")) {
                        BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    }
                    break;
                case "SUCCESS":
                    presenter.getOrderId(true);
                    break;
                case "FAIL":
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    break;
            }
        }
    }

    /**
     * The most recent product list instance that openCategoryFrView created.
     */
    Four_FrListProductOfCategoryView listProductOfCategoryView;

    public void openCategoryFrView(String model, String tittle, int ActionCode, String IMAGE_PATH) {
        listProductOfCategoryView = new Four_FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        // The list is not opened again while a fragment tagged TagListFragment is still registered
        // with the fragment manager.
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
            return;
        }
        setTittle(tittle);
        Bundle data = new Bundle();
        // Arguments for the list: product_code holds the code or filter JSON, filterType selects
        // how it is read, and the title and image path go along with them.
        data.putString("product_code", model);
        data.putInt("filterType", ActionCode);
        data.putString("tittle", tittle);
        data.putString("IMAGE_PATH", IMAGE_PATH);
        listProductOfCategoryView.setArguments(data);
        showFragment(listProductOfCategoryView);
    }

    /**
     * Stacks a product details fragment for the given code with a back-stack entry, then sets the
     * toolbar title. Unlike displayView, it does not change selectedPosition.
     */
    public void openProductDetailsFrView(String model, String tittle) {
        Four_FrProductDetailsView fragment = new Four_FrProductDetailsView();
        Bundle data = new Bundle();
        data.putString("productDetails", "productDetails");
        data.putString("tittle", tittle);
        data.putString("product_code", model);
        fragment.setArguments(data);
        showFragment(fragment);
        setTittle(tittle);
    }

    /**
     * Lets a fragment report its own screen id, so onBackPressed routes correctly after screens
     * that were not opened through displayView.
     */
    public void updatePageId(int id) {
        selectedPosition = id;
        Log.d("alexBack", String.valueOf(id));
    }


}
