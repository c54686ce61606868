/*
 * Runs checkout as one activity whose content area swaps among delivery, payment, confirmation,
 * invoice and merchant-error fragments. The first fragment is chosen from the "status" intent
 * extra, and later ones from broadcast messages handled by the inner Receiver. It drives three
 * payment paths: PayFort through a FortCallBackManager and the onPaymentRequestResponse callback,
 * Stripe through a PaymentSheet built in onCreate, and OPay, whose result arrives in
 * onActivityResult. A Google credentials lookup started by getAddCallBack fills the static email
 * and name fields and then notifies the delivery fragment. Merlin tracks connectivity between
 * onResume and onPause, and the static active flag, true between onStart and onStop, gates most
 * broadcast-driven navigation.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.snackbar.Snackbar;
import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.novoda.merlin.NetworkStatus;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.paymob.acceptsdk.ToastMaker;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.SnackbarDisplay.NetworkStatusDisplayer;
import com.store.businessboomers.telbenor.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortData;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.databinding.OneActivityMainPaymentViewBinding;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import team.opay.business.cashier.sdk.api.WebJsResponse;

/**
 * Implements the three Merlin callback interfaces so it can register itself in onResume, and
 * IPaymentRequestCallBack so PayFortPayment can report result codes back to it.
 */
public class One_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable, Bindable {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Static, so every instance shares these three values. handleCredential overwrites them, and
     * each stays "" until a credential arrives.
     */
    public static String email = "";
    public static String getGivenName = "";
    public static String getFamilyName = "";
    private OneActivityMainPaymentViewBinding binding;
    /**
     * Bundle keys used by onSaveInstanceState to write, and onCreate to read back, the resolution
     * state across activity recreation.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Request codes for credential flows. They do not overlap the payment codes 111, 201, 222, 333
     * and 555 that onActivityResult also tests.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private CredentialsClient mCredentialsClient;
    private ProgressDialog mProgressDialog;
    private Credential mCredential;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Receiver receiver;
    /**
     * Null until payByPayFort creates it; onActivityResult forwards requestCode 222 to it only
     * when it is non-null.
     */
    public FortCallBackManager fortCallback = null;
    /**
     * Set once, when onResume first registers the receiver, and checked in onDestroy so
     * unregisterReceiver is called only for a registered receiver.
     */
    private boolean isReciverRegistered = false;


    /**
     * True while a credential picker is on screen. It blocks a second resolution in resolveResult
     * and a new request in getAddCallBack, and it is cleared by results for codes 2 and 3 or when
     * launching the picker throws.
     */
    private boolean mIsResolving = false;

    private Merlin merlin;
    private MerlinsBeard merlinsBeard;
    private NetworkStatusDisplayer networkStatusDisplayer;
    /**
     * Built in onCreate because PaymentSheet registers for activity results, which has to happen
     * before the activity is started.
     */
    private PaymentSheet paymentSheet;

    /**
     * Each code is tested on its own and codes outside the five listed do nothing. For example,
     * 333 shows "Your transaction cannot be completed", while 444 shows no toast and broadcasts a
     * close message instead.
     */
    @Override
    public void onPaymentRequestResponse(int responseCode, PayFortData responseData) {
        if (responseCode == 222) {
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }
        if (responseCode == 111) {
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }
        if (responseCode == 333) {
            ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
        }
        if (responseCode == 444) {
            BroadcastHelper.sendInform(this, "ClosePaymentVisatamaralebanesebistro");
        }
        if (responseCode == 555) {
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }
    }

    /**
     * Only the delivery fragment's permission request is handled here; other codes go to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case One_FrDeliverToView.PERMISSIONS_REQUEST:
                // An empty grant array, as when the dialog is dismissed, is treated like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The delivery fragment is fetched from the content container so it can
                    // continue its location work once permission is granted.
                    One_FrDeliverToView currentFragment_temp = (One_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                    if (currentFragment_temp != null)
                        currentFragment_temp.getPermissionCallBack();
                } else {
                    // The close action has an empty handler; tapping an action dismisses the
                    // snackbar anyway.
                    Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), view -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Enables the connect, disconnect and bind callback kinds that onResume registers this
     * activity for.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and initViews have to run before the fragment switch below, since every
        // transaction there starts from mFragmentManager.
        binding = DataBindingUtil.setContentView(this, R.layout.one_activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(One_AcMainPaymentView.this);
        initViews();
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);


        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();
        // Fragments are placed only on a fresh start; after recreation the fragment manager
        // restores them, and replacing again would reset the visible step.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The null check keeps the string switch from receiving null, which would throw.
            if (intent.getStringExtra("status") != null) {

                String statusCheck = intent.getStringExtra("status");
                // Maps "payment" to confirmation, "addressing" to delivery, "shipping" to the
                // payment view, "Complete_PDF" to the invoice and "payment_error" to the merchant
                // error. Any other value shows delivery.
                switch (statusCheck) {
                    case "payment":
                        One_FrConfirmation frc = new One_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frc);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "addressing":
                        One_FrDeliverToView frs = new One_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frs);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "shipping":
                        One_FrPaymentView frp = new One_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frp);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        One_FrPrintInvoice frPDF = new One_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frPDF);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        One_MarchentError frme = new One_MarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frme);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        One_FrDeliverToView frd = new One_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frd);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }

            } else {
                One_FrDeliverToView frd = new One_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, frd);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // Restores the picker flag and last credential written by onSaveInstanceState, so a picker
        // still open is not launched a second time.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Clearing the translucent flag and adding the system-bar-background flag are both needed for
     * setStatusBarColor to take effect. When GlobalClass.isOnline is set, the color is read from
     * MyApplication.res instead of this activity's resources.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline)
            window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
        else
            window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
    }

    /**
     * Must run before any fragment work, because onCreate and showFragment begin their
     * transactions from the manager set here.
     */
    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * Creates the credentials client and, unless a picker is already showing, requests saved
     * credentials with pwHintsSet true, so a resolvable failure opens the picker.
     */
    public void getAddCallBack() {
        buildClients(null);

        if (!mIsResolving) {
            requestCredentials(true, false);
        }

    }

    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }


        // requestCredentials returns early while this client is null, so buildClients has to run
        // first.
        mCredentialsClient = Credentials.getClient(this);
    }

    /**
     * Saves the picker flag and current credential for onCreate to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }


    /**
     * The request-code checks below are independent, so one code can trigger more than one block.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PayFort results are handed to the SDK's callback manager, which reports back through
        // onPaymentRequestResponse.
        if (requestCode == 222 && fortCallback != null) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:

                // Cleared whatever the result code is, so a cancelled picker lets getAddCallBack
                // try again.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // The intent is read only on RESULT_OK, when it carries the chosen credential.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }

        // Code 222 broadcasts payment_success_saved whatever the resultCode, in addition to the
        // forwarding above.
        if (requestCode == 222)
            BroadcastHelper.sendInform(this, "payment_success_saved");

        if (requestCode == 111) {
            Toast.makeText(this, getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 333) {
            // Code 333 closes the checkout activity.
            finish();
        }

        if (requestCode == 555)
            Toast.makeText(this, getString(R.string.failed_payment), Toast.LENGTH_LONG).show();

        // OPay checkout result
        if (requestCode == 201 && resultCode == 301) {
            // OPay returns its outcome as a serialized WebJsResponse in the "web_response_data"
            // extra.
            WebJsResponse webJsResponse = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
            switch (webJsResponse.getOrderStatus()) {
                case "SUCCESS":

                    // A successful OPay payment moves on through the presenter's order-id call.
                    presenter.getOrderId(true);
                    break;
                case "FAIL":
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    break;
                case "PENDING":
                    // A pending status counts as an error unless its event name is KEYCODE_BACK,
                    // in which case the screen is left as it is. Statuses other than these three
                    // are ignored.
                    if (!webJsResponse.getEventName().equals("KEYCODE_BACK")) {
                        BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    }
                    break;
            }
        }
    }

    /**
     * Stores the credential and copies its id into email. Missing given or family names become "",
     * so readers always find a string.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;

        email = credential.getId();
        if (credential.getGivenName() != null) {
            getGivenName = credential.getGivenName();
        } else {
            getGivenName = "";
        }
        if (credential.getFamilyName() != null) {
            getFamilyName = credential.getFamilyName();
        } else {
            getFamilyName = "";
        }
        // The delivery fragment is told to pick up the new values, if it is the one in the
        // container.
        One_FrDeliverToView currentFragment_temp = (One_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (currentFragment_temp != null)
            currentFragment_temp.getCallBack();

    }

    /**
     * Password login is always allowed. When accHintsSet is false, the request is limited to
     * Google accounts.
     */
    private void requestCredentials(boolean pwHintsSet, boolean accHintsSet) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!accHintsSet) {
            crBuilder.setAccountTypes("https://accounts.google.com");
        }
        // Returning before showProgress means no dialog is left open when the client was never
        // built.
        if (mCredentialsClient == null)
            return;

        showProgress();
        mCredentialsClient.request(crBuilder.build()).addOnCompleteListener(
                task -> {

                    hideProgress();
                    // On success the credential is handled directly and the picker is never shown.
                    if (task.isSuccessful()) {
                        handleCredential(task.getResult().getCredential());
                        return;
                    }

                    // Let the user pick a saved credential if the failure can be resolved
                    Exception e = task.getException();
                    // Only a resolvable failure, and only when pwHintsSet is true, opens the
                    // picker. Any other failure ends with the dialog hidden and nothing else.
                    if (e instanceof ResolvableApiException && pwHintsSet) {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        resolveResult(rae, RC_CREDENTIALS_READ);
                    }
                });
    }

    /**
     * Launches the system picker. Its result comes back to onActivityResult with the requestCode
     * passed here, RC_CREDENTIALS_READ from requestCredentials.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Only one resolution at a time
        if (mIsResolving) {

            return;
        }


        try {
            rae.startResolutionForResult(One_AcMainPaymentView.this, requestCode);
            // The flag is set only after the launch returns without throwing; on
            // SendIntentException it stays false, so a later attempt is not blocked.
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            mIsResolving = false;
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause ties network monitoring to the foreground period.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        // The receiver is created and registered only once and kept across pauses, so broadcasts
        // still reach it in the background. onDestroy unregisters it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filters = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(this, receiver, filters, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    /**
     * Protected hooks that forward registration to merlin.
     */
    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy while the context is still valid.
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Each open method below adds its fragment on top of the current one and records it on the
     * back stack, so Back returns to the previous step.
     */
    private void openPaymentFrView() {

        One_FrPaymentView frPaymentView = new One_FrPaymentView();
        showFragment(frPaymentView, true);
    }

    private void openPdfView() {

        One_FrPrintInvoice frPrintInvoice = new One_FrPrintInvoice();
        showFragment(frPrintInvoice, true);
    }

    private void openConfirmFrView() {


        One_FrConfirmation frConfirmView = new One_FrConfirmation();

        showFragment(frConfirmView, true);
    }

    private void openShippingView() {
        One_FrDeliverToView frDeliver = new One_FrDeliverToView();
        showFragment(frDeliver, true);
    }

    /**
     * Uses add, not replace, so the earlier fragment stays in the container under the new one.
     * commitAllowingStateLoss lets the commit go through even after state has been saved, at the
     * cost of possibly losing it on recreation.
     */
    private void showFragment(Fragment mfragment, boolean addToBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, mfragment);
        if (addToBackStack) {
            mFragmentTransaction.addToBackStack(null);
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Marks the activity as visible for the Receiver's checks.
        active = true;
    }

    /**
     * Static, so the flag is shared by all instances; it is false from onStop until the next
     * onStart.
     */
    private static boolean active;

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with merlin.bind in onResume.
        merlin.unbind();

    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Posts an auto-cancelling notification with the default notification sound that opens
     * One_MainActivityView. FLAG_IMMUTABLE is required for PendingIntents on recent Android
     * versions.
     */
    public void ShowNotification(Context context, String title, String message, long id) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            Intent notificationIntent = new Intent(context, One_MainActivityView.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // The long id is cast to int, keeping only its low 32 bits: 4294967297L becomes 1.
                nm.notify((int) id, builder.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is created on first use and reused after that.
     */
    private void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    /**
     * Starts true and is updated by onConnect and onDisconnect.
     */
    private boolean isNetworkConnected = true;

    @Override
    public void onConnect() {
        isNetworkConnected = true;

    }

    @Override
    public void onDisconnect() {
        isNetworkConnected = false;
        // The no-internet message is anchored to the fragment container.
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));

    }

    /**
     * Merlin reports the current status when it binds. Reusing onDisconnect makes the no-internet
     * message appear even when the app starts offline; an available network does nothing here.
     */
    @Override
    public void onBind(NetworkStatus networkStatus) {
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "Visit_Paymenttamaralebanesebistro":
                        if (active)
                            openPaymentFrView();
                        break;
                    case "payment_errortamaralebanesebistro":
                        // Unlike the other cases, the merchant-error screen replaces the content
                        // whether or not the activity is visible.
                        One_MarchentError frMerechantError = new One_MarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frMerechantError);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_ordertamaralebanesebistro":
                        if (active)
                            openPdfView();

                        break;
                    case "Visit_confirmtamaralebanesebistro":
                        if (active)
                            openConfirmFrView();
                        break;
                    case "Close_Deltamaralebanesebistro":
                        if (active) {

                            // Pops every back-stack entry, then pops inclusively back to the root,
                            // before closing the activity.
                            FragmentManager fm = getSupportFragmentManager();
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                    case "Complete_order_after_print_pdftamaralebanesebistro":
                        if (active) {
                            // Clears the confirmation fields and the saved order, tells listeners
                            // the cart changed, and empties the cart table before closing
                            // checkout.
                            One_FrConfirmation.from = "";
                            One_FrConfirmation.to = "";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(One_AcMainPaymentView.this, "MenuCartUpdatetamaralebanesebistro");
                            DB_Cart_Adapter adapter = new DB_Cart_Adapter(One_AcMainPaymentView.this);
                            // The cart adapter is opened just for the clear and closed right after
                            // it.
                            adapter.open();
                            adapter.clear();
                            adapter.close();
                            Toast.makeText(One_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;
                }

            }

        }
    }

    /**
     * A fresh callback manager is created before each PayFort request, so onActivityResult has one
     * to forward code 222 to.
     */
    public void payByPayFort(int orderId, PayfortLocalModel payfortLocalModel) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(orderId, payfortLocalModel);

    }

    private void requestForPayfortPayment(int orderId, PayfortLocalModel payfortLocalModel) {

        PayFortData payFortData = new PayFortData();
        // The amount field is set from orderId as decimal text.
        payFortData.amount = String.valueOf(orderId);
        payFortData.command = "PURCHASE";
        payFortData.currency = payfortLocalModel.getConfigurations().getCurrency();
        payFortData.customerEmail = payfortLocalModel.getConfigurations().getCustomer_email();
        payFortData.language = payfortLocalModel.getConfigurations().getLanguage();
        // The reference is the current millisecond clock as text, so requests made in different
        // milliseconds get different references.
        payFortData.merchantReference = String.valueOf(System.currentTimeMillis());
        // This activity is passed both as the host and as the IPaymentRequestCallBack receiving
        // the result code.
        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);

    }

    /**
     * The publishable key has to be set through PaymentConfiguration before the sheet is
     * presented. Both the key and the client secret are read from PreferenceHelper.
     */
    public void startStripeCallback() {

        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), configuration);


    }


    /**
     * Completed reports success through the presenter, Canceled shows a short toast, and Failed
     * shows the error's own message. Any other result type does nothing.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();

        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            String error = ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage().toString();
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();

        }
    }


}
