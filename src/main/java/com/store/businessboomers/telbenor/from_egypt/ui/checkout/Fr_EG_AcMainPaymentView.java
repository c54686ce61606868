/*
 * Runs a checkout flow inside one fragment container, moving between delivery, shipping, payment,
 * confirmation, invoice and error screens as string messages reach a private broadcast receiver.
 * Payment outcomes come in by several routes and become broadcasts or presenter calls: the PayFort
 * callback, onActivityResult for request codes 222 and 201, and the Stripe payment sheet. A Smart
 * Lock credential lookup fills the static email and name fields, then calls back into the delivery
 * fragment. Merlin connectivity callbacks track whether the network is up and show a message when
 * it drops. The static active flag gates most screen changes to the times the activity is started.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.checkout;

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
import android.net.Uri;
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
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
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
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainPaymentViewBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import team.opay.business.cashier.sdk.api.WebJsResponse;

/**
 * Implements Merlin's Connectable, Disconnectable and Bindable so Merlin can call onConnect,
 * onDisconnect and onBind, and IPaymentRequestCallBack so PayFortPayment can report through
 * onPaymentRequestResponse.
 */
public class Fr_EG_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack,
        Disconnectable, Bindable {

    // tools
    public FortCallBackManager fortCallback = null;
    /**
     * Static, so every instance shares it. It is set true in onStart, onResume and on response
     * code 444, and false in onStop. Receiver checks it so that most messages arriving while the
     * activity is stopped are ignored.
     */
    public static boolean active = false;
    /**
     * These three statics are written by handleCredential: the credential id and its given and
     * family names, with an empty string when a name is absent.
     */
    public static String email="";
    public static String getGivenName="";
    public static String getFamilyName="";
    private PreferenceHelper helper;
    private MerlinsBeard merlinsBeard;
    private NetworkStatusDisplayer networkStatusDisplayer;
    private Merlin merlin;
    private Receiver receiver;
    /**
     * Set when the receiver is registered, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    private ProgressDialog mProgressDialog;

    // vars
    private FrEgActivityMainPaymentViewBinding binding;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private GeneralPresenter presenter;
    private PaymentSheet paymentSheet;
    /**
     * Bundle keys used by onSaveInstanceState and onCreate to keep the resolving flag and the last
     * credential across recreation.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Request codes passed to startResolutionForResult and matched in onActivityResult. The
     * RC_SIGN_IN case there does nothing.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final int RC_SIGN_IN = 1;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * True while a credential resolution screen is open. It stops getAddCallBack and resolveResult
     * from starting a second one, and it is cleared when the result comes back in
     * onActivityResult.
     */
    private boolean mIsResolving = false;
    /**
     * Written only by onConnect and onDisconnect.
     */
    private boolean isNetworkConnected = true;


    @Override
    public void onPaymentRequestResponse(int i, PayFortData payFortData) {
        // Each status code has its own branch, and any code outside these five does nothing. Only
        // 444 goes on to schedule the saved-payment broadcast.
        if (i == 222) {
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }
        if (i == 111) {
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }
        if (i == 333) {
            ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
        }
        if (i == 444) {
            active = true;
            receiver();
        }
        if (i == 555) {
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }
    }


    private void receiver() {
        // Observable.just emits one item and completes. Because of subscribeOn(io) and
        // observeOn(mainThread), the broadcast in onComplete runs on the main thread once that
        // single item has passed with zero delay. onError is empty, so a failure sends nothing.
        Observable.just("observ")
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {
                        BroadcastHelper.sendInform(Fr_EG_AcMainPaymentView.this, "payment_success_saved");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only PERMISSIONS_REQUEST is handled here. A cancelled request arrives with empty arrays,
        // fails the length check and shows the snackbar, the same as a denial.
        switch (requestCode) {
            // If request is cancelled, the result arrays are empty.
            case Fr_EG_FrDeliverToView.PERMISSIONS_REQUEST:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Expects the delivery fragment to be the one found in the container.
                    // findFragmentById returns the fragment added most recently there.
                    Fr_EG_FrDeliverToView fragment = (Fr_EG_FrDeliverToView) getSupportFragmentManager()
                            .findFragmentById(R.id.contentFragment);
                    if (fragment != null) {
                        fragment.getPermissionCallBack();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation),
                            Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
                            }
                    ).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_main_payment_view);

        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        // Must run before the transaction below because it assigns mFragmentManager.
        initViews();
        merlin = createMerlin();
        merlinsBeard = (new MerlinsBeard.Builder()).build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        // Built in onCreate because PaymentSheet registers for an activity result, which AndroidX
        // allows only before the activity is started. Results go to onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();

        // The delivery fragment is added only on a fresh start. After recreation the
        // FragmentManager restores the fragments that were showing.
        if (savedInstanceState == null) {
            getIntent();
            Fr_EG_FrDeliverToView fragment = new Fr_EG_FrDeliverToView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commitAllowingStateLoss();
        }
        // Restores the values written by onSaveInstanceState, so a resolution already in progress
        // is not started again.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    protected Merlin createMerlin() {
        // All three callback kinds are enabled so that the registerConnectable,
        // registerDisconnectable and registerBindable calls in onResume are accepted.
        return new Merlin.Builder().withConnectableCallbacks()
                .withDisconnectableCallbacks().withBindableCallbacks().build(this);
    }

    private void changeStatusBarColor() {

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches use the same colour id. When GlobalClass.isOnline is true it is read from
        // MyApplication.res, otherwise from this activity's resources.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }

    }

    // initView
    private void initViews() {
        // Assigns mFragmentManager as a side effect. Later transactions always come from a fresh
        // beginTransaction.
        mFragmentTransaction = ((mFragmentManager = getSupportFragmentManager()).beginTransaction());
    }

    /**
     * Entry point to the credential lookup. It builds the client, then asks for Google accounts
     * with hint resolution allowed, unless a resolution is already pending.
     */
    public void getAddCallBack() {
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(true, false);
        }
    }

    /**
     * Creates mCredentialsClient. requestCredentials does nothing while that field is null, so
     * this must run first.
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        // If we have an account name, add it to the options
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }

        // Build the Credentials client
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // STATE : Resolve-ing
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        // Saved so that onCreate can restore the pending-resolution state and the credential after
        // rotation.
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three independent checks run in order: the PayFort forward for 222, the credential
        // request codes, then the web cashier result for 201 with result 301.
        super.onActivityResult(requestCode, resultCode, data);
        // fortCallback is only created in payByPayFort, so a result that arrives without it, as
        // after the activity was recreated, is not forwarded.
        if (requestCode == 222 && fortCallback != null) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                // The flag is cleared whatever the result code, so a later getAddCallBack can
                // start a new request even after the user cancels.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the credential is taken from the intent under
                    // Credential.EXTRA_KEY.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
        // Handles the WebJsResponse that the cashier SDK returns in the extras under
        // "web_response_data".
        if (requestCode == 201 && resultCode == 301) {
            Bundle extras = data.getExtras();
            WebJsResponse webJsResponse = (WebJsResponse) extras.getSerializable("web_response_data");
            String payStatus = webJsResponse.getOrderStatus();
            // SUCCESS asks the presenter for the order id. FAIL broadcasts the payment-error
            // message, which Receiver turns into the error fragment. PENDING with the KEYCODE_BACK
            // event is ignored, and every other PENDING event is treated as a failure. Any other
            // status does nothing.
            switch (payStatus) {
                case "SUCCESS":
                    presenter.getOrderId(true);
                    break;
                case "FAIL":
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    break;
                case "PENDING":
                    String eventName = webJsResponse.getEventName();
                    switch (eventName) {
                        case "KEYCODE_BACK":
                            break;
                        default:
                            BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                            break;

                    }
                    break;

            }

        }
    }

    /**
     * Stores the credential and copies its id and names into the statics. It then calls
     * getCallBack on the delivery fragment so that fragment can read them. It runs both for a
     * direct read and after a resolved read.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        final String accountType = credential.getAccountType();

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
        final Fr_EG_FrDeliverToView addFragment = (Fr_EG_FrDeliverToView) getSupportFragmentManager()
                .findFragmentById(R.id.contentFragment);
        if (addFragment != null) {
            addFragment.getCallBack();
        }

    }

    /**
     * Password logins are always supported. Unless forceAccount is set, the request is limited to
     * Google accounts. If the client has not been built, nothing happens and no progress dialog
     * appears.
     */
    private void requestCredentials(boolean useHints, boolean forceAccount) {
        CredentialRequest.Builder requestBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        // Check to see if we should use account hints
        if (!forceAccount) {
            requestBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }
        CredentialRequest request = requestBuilder.build();

        if (mCredentialsClient != null) {
            showProgress();
            // The progress dialog is shown before the asynchronous request and hidden on every
            // completion. A failure that cannot be resolved, or any failure when useHints is
            // false, ends silently.
            mCredentialsClient.request(request).addOnCompleteListener(task -> {
                hideProgress();

                if (task.isSuccessful()) {
                    // Credential read without any user interaction
                    CredentialRequestResponse response = task.getResult();
                    handleCredential(response.getCredential());
                    return;
                }

                // Didn't get a credential directly, see if resolution is required on any exception
                Exception e = task.getException();
                if (e instanceof ResolvableApiException &&useHints) {
                    // Let the user resolve the request
                    resolveResult((ResolvableApiException) e, RC_CREDENTIALS_READ);
                }
            });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (!mIsResolving) {
            try {
                // mIsResolving is set only after the resolution screen has launched without
                // throwing. It is cleared again in onActivityResult.
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        // Merlin is bound on each resume and unbound in onPause, so connectivity callbacks arrive
        // only while the activity is in the foreground.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);

        // The receiver is registered once and stays registered until onDestroy, including while
        // the activity is paused or stopped, which is why Receiver checks active. It is not
        // exported, and its filter action is the literal string shown, so senders must use exactly
        // that text.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

    }

    protected void registerConnectable(Connectable connectable) {

        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with merlin.bind in onResume.
        merlin.unbind();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when onResume registered the receiver, avoiding unregisterReceiver on a
        // receiver that was never registered.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Reads a message string from the extra named by the literal key. Missing, empty or
     * unrecognised messages are ignored.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "Close_Deltamaralebanesebistro":
                        if (active) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // popBackStack is asynchronous, so the entry count does not shrink
                            // during this loop and one pop is queued per entry. The inclusive pop
                            // with a null name then clears the whole stack before finish.
                            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                                fragmentManager.popBackStack();
                            }
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                    case "Visit_shippingtamaralebanesebistro":

                        // This case is not gated by active. When the preference "allow terms"
                        // holds "true", shipping opens only after the delivery fragment's static
                        // termsChecked flag is set, and otherwise a snackbar asks for acceptance.
                        if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
                            if (Fr_EG_FrDeliverToView.termsChecked)
                                openShippingView();
                            else {
                                Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms),
                                        Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
                                        }
                                ).setActionTextColor(getResources().getColor(android.R.color.white)).show();


                            }
                        } else {

                            openShippingView();
                        }
                        break;
                    case "Visit_Paymenttamaralebanesebistro":
                        if (active) {
                            openPaymentFrView();
                        }
                        break;
                    case "Visit_confirmtamaralebanesebistro":
                        if (active) {
                            openConfirmFrView();
                        }
                        break;
                    case "payment_errortamaralebanesebistro":
                        if (active) {
                            // Uses replace, not showFragment's add. This removes the fragments in
                            // the container, and because no back stack entry is added, back does
                            // not return to the payment screen.
                            Fr_EG_FrMarchentError marchentError = new Fr_EG_FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment, marchentError);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                    case "Complete_ordertamaralebanesebistro":
                        if (active) {
                            openPdfView();
                        }
                        break;
                    case "Complete_order_after_print_pdftamaralebanesebistro":
                        if (active) {
                            // Final clean-up after the invoice: it resets the static confirmation
                            // strings, clears the stored order, broadcasts a cart refresh, then
                            // empties the cart table. The table is opened before clear and closed
                            // after it. A toast is shown and the activity finishes.
                            Fr_EG_FrConfirmation.from = "";
                            Fr_EG_FrConfirmation.to = "";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(Fr_EG_AcMainPaymentView.this, "MenuCartUpdateexamplestore");

                            DB_Cart_Adapter db = new DB_Cart_Adapter(Fr_EG_AcMainPaymentView.this);
                            db.open();
                            db.clear();
                            db.close();
                            Toast.makeText(Fr_EG_AcMainPaymentView.this,
                                    getString(R.string.order_complete), Toast.LENGTH_LONG)
                                    .show();
                            finish();
                        }
                        break;
                }
            }
        }
    }

    // to payment view
    private void openPaymentFrView() {
        // This method and the three below each create a new fragment and push it through
        // showFragment with a back stack entry.
        Fr_EG_FrPaymentView frPaymentView = new Fr_EG_FrPaymentView();
        showFragment(frPaymentView, true);
    }

    // to pdf view
    private void openPdfView() {
        Fr_EG_FrPrintInvoice frPrintInvoiceView = new Fr_EG_FrPrintInvoice();
        showFragment(frPrintInvoiceView, true);
    }

    // from payment to confirm
    private void openConfirmFrView() {
        Fr_EG_FrConfirmation confirmation = new Fr_EG_FrConfirmation();
        showFragment(confirmation, true);
    }

    // from main fragment to shipping view
    private void openShippingView() {
        Fr_EG_FrShippingMethods frShippingMethodsView = new Fr_EG_FrShippingMethods();
        showFragment(frShippingMethodsView, true);
    }

    /**
     * Adds the fragment on top of the current one instead of replacing it, so the earlier screen
     * stays underneath and back returns to it. commitAllowingStateLoss lets the commit happen
     * after onSaveInstanceState, but the change can then be lost if the activity is recreated.
     */
    private void showFragment(Fragment fragment, boolean backStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (backStack) {
            mFragmentTransaction.addToBackStack(null);
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Together with onStop, this keeps active true exactly while the activity is started,
        // apart from the extra set on response code 444.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;

    }

    // notification
    public void ShowNotification(Context context, String title, String body, long when) {
        // The notification id is when cast to int, which keeps the low 32 bits. For example,
        // 4294967297 becomes 1, so two timestamps that share their low bits replace each other's
        // notification. The pending intent always uses request code 0 with FLAG_UPDATE_CURRENT, so
        // each new notification updates that same shared intent. Any exception is printed and the
        // notification is skipped.
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.logomain)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setSound(alarmSound);

            Intent resultIntent = new Intent(context, Fr_EG_MainActivityView.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(resultPendingIntent);
            NotificationManager mNotificationManager = (NotificationManager)
                    context.getSystemService(NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.notify((int) when, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgress() {
        // The dialog is created once and reused by later requests. hideProgress dismisses it only
        // while it is showing.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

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

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // Only an unavailable network at bind time is acted on. An available one does not call
        // onConnect, so isNetworkConnected keeps its previous value until Merlin reports a change.
        if (!networkStatus.isAvailable()) onDisconnect();
    }

    public void payByPayFort(String merchantRefrence, int price, PayfortLocalModel localModel) {
        // A new callback manager is created for each payment before the request is made.
        // onActivityResult forwards request code 222 only when this field is set.
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(merchantRefrence, price, localModel);
    }

    private void requestForPayfortPayment(String merchantRefrence, int price, PayfortLocalModel localModel) {

        PayFortData payFortData = new PayFortData();
        // The integer price is sent as its decimal text with no scaling, so a price of 1500
        // becomes "1500". Currency, email and language come from the local model's configurations.
        payFortData.amount = String.valueOf(price);
        payFortData.command = "PURCHASE";
        payFortData.currency = localModel.getConfigurations().getCurrency();
        payFortData.customerEmail = localModel.getConfigurations().getCustomer_email();
        payFortData.language = localModel.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(merchantRefrence);
        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);

    }

    public void startStripeCallback() {
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        // The publishable key and the client secret are read from preferences on each call.
        // PaymentConfiguration is initialised before presenting, and the outcome arrives in
        // onPaymentSheetResult.
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"),configuration);
    }

    private void onPaymentSheetResult(
            final PaymentSheetResult paymentSheetResult) {
        // A completed sheet tells the presenter the Stripe payment succeeded. A cancelled sheet
        // shows a short toast. A failure shows the error's message, or the generic failed-payment
        // text when that message is null.
        if (paymentSheetResult instanceof com.stripe.android.paymentsheet.PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof com.stripe.android.paymentsheet.PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable exception = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            Toast.makeText(this, exception.getMessage() != null ? exception.getMessage() : getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
        }
    }

}
