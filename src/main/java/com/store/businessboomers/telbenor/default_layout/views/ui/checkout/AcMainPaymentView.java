/*
 * Hosts the checkout flow: it picks the first fragment from the launching intent's "status" extra,
 * then swaps fragments when app broadcasts reach its inner Receiver. It also drives three payment
 * paths. PayFort requests report through onPaymentRequestResponse and onActivityResult, the OPay
 * cashier result is read in onActivityResult, and a Stripe PaymentSheet reports to
 * onPaymentSheetResult. Google Smart Lock credentials fill the static email and name fields for
 * the delivery fragment. The static active flag is set from onStart until onStop and gates most
 * broadcast-driven screen changes, while Merlin shows a snackbar whenever connectivity is lost.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.checkout;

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
import android.view.View;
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
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.SnackbarDisplay.NetworkStatusDisplayer;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortData;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.databinding.ActivityMainPaymentViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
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

public class AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable, Bindable {
    /**
     * Static, so the last PayFort response outlives this activity and is shared by every instance;
     * it is only overwritten when a 444 result carries non-null data.
     */
    public static PayFortData dataPayFortResponse;
    /**
     * Created anew by payByPayFort; onActivityResult forwards request code 222 only while this is
     * non-null, so such results arriving before any PayFort request are dropped.
     */
    public FortCallBackManager fortCallback = null;
    private ActivityMainPaymentViewBinding binding;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private Receiver receiver;
    /**
     * Set once the receiver is registered in onResume; onDestroy unregisters only when this is
     * true.
     */
    private boolean isReciverRegistered = false;
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Request codes for the sign-in and credential read and save screens; only the read code is
     * ever passed to resolveResult here, while all three are matched in onActivityResult.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Filled by handleCredential with "" for any missing part, and static so the values outlive
     * this instance.
     */
    public static String email = "", getGivenName = "", getFamilyName = "";
    private ProgressDialog mProgressDialog;
    private PreferenceHelper helper;
    private Credential mCredential;
    private CredentialsClient mCredentialsClient;
    /**
     * True from onStart, onResume or a 444 PayFort result until onStop; the receiver checks it
     * before most fragment changes so a stopped screen does not commit transactions.
     */
    public static boolean active;
    /**
     * Stops a second credential resolution from being launched while one is showing; it is saved
     * and restored across recreation so a rotated activity does not open another picker.
     */
    private boolean mIsResolving = false;

    private Merlin merlin;
    private MerlinsBeard merlinsBeard;

    private NetworkStatusDisplayer networkStatusDisplayer;

    private PaymentSheet paymentSheet;

    private GeneralPresenter presenter;


    @Override
    public void onPaymentRequestResponse(int i, PayFortData payFortData) {
        // Result code 333, a declined payment, shows the payment error. On 444 a null payFortData
        // keeps the previous static response instead of clearing it.
        if (i == 333) {
            BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
        }
        if (i == 444) {
            active = true;
            if (payFortData != null) {
                dataPayFortResponse = payFortData;

            }
            // Sends "payment_success_saved" through the Rx chain in receiver(), only after the
            // stored response has been updated.
            receiver();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case FrDeliverToView.PERMISSIONS_REQUEST: {


                // An empty grantResults array means the request was interrupted; that case is
                // treated like a denial and shows the snackbar.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    // Only the fragment currently in contentFragment is told of the grant; if none
                    // is attached the grant is not passed on.
                    FrDeliverToView fragment = (FrDeliverToView) getSupportFragmentManager()
                            .findFragmentById(R.id.contentFragment);
                    if (fragment != null) {

                        fragment.getPermissionCallBack();
                    }
                } else {
                    // The action listener is empty because tapping a Snackbar action already
                    // dismisses it, so "close" just hides the message.
                    Snackbar mSnackbar = Snackbar.make(
                            binding.getRoot(), getString(R.string.permission_requiredLoacation),
                            Snackbar.LENGTH_LONG).setAction(getString(R.string.close),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    mSnackbar.setActionTextColor(getResources().getColor(android.R.color.white));

                    mSnackbar.show();

                }
            }
            break;

            default:
                // Other request codes go to the superclass, which routes them to fragments that
                // made their own requests.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Observable.just emits one item and completes; work is subscribed on an io thread and
     * observed on the main thread, so the observer's onComplete runs on the main thread.
     */
    private void receiver() {
        getObservable().delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        return Observable.just("observ");
    }

    /**
     * Only onComplete acts, sending the success broadcast; the emitted item and any error are
     * ignored.
     */
    private Observer<String> getObserver() {
        return new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

                BroadcastHelper.sendInform(AcMainPaymentView.this, "payment_success_saved");
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);


        // Must run before the status switch below, because every branch there uses
        // mFragmentManager.
        initViews();


        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);

        // Built here in onCreate because the sheet registers for an activity result, which has to
        // happen before the activity starts; every outcome is delivered to onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);


        changeStatusBarColor();


        // Only on a fresh start: after recreation the fragment manager restores the shown fragment
        // itself, and adding another would put a duplicate on top.
        if (savedInstanceState == null) {


            Intent intent = getIntent();


            // Maps status to the first screen, e.g. "shipping" opens FrPaymentView and
            // "addressing" opens FrShippingMethods; an unknown value and a missing extra both open
            // FrDeliverToView.
            if (intent.getStringExtra("status") != null) {
                switch (intent.getStringExtra("status")) {
                    case "payment": {

                        final FrConfirmation frConfirmation = new FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        // replace without addToBackStack makes this the root screen, so back from
                        // it finishes the activity rather than revealing an empty container.
                        mFragmentTransaction.replace(R.id.contentFragment,
                                frConfirmation);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                    break;


                    case "shipping": {

                        final FrPaymentView frPaymentView = new FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,
                                frPaymentView);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                    break;
                    case "addressing": {

                        final FrShippingMethods frShippingMethods = new FrShippingMethods();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,
                                frShippingMethods);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                    break;
                    case "payment_error": {

                        final FrMarchentError frMarchentError = new FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,
                                frMarchentError);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                    break;

                    case "Complete_PDF": {
                        final FrPrintInvoice frPrintInvoice = new FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,
                                frPrintInvoice);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                    break;

                    default: {
                        FrDeliverToView frDeliverToView = new FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,
                                frDeliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                    break;
                }


            } else {
                FrDeliverToView frDeliverToView = new FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment,
                        frDeliverToView);
                mFragmentTransaction.commitAllowingStateLoss();

            }


        }

        // Restores the values written by onSaveInstanceState; missing keys give false and null.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }


    }


    /**
     * Asking for all three callback kinds lets onConnect, onDisconnect and onBind fire once they
     * are registered in onResume; being protected, it can be overridden to supply another Merlin.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }


    /**
     * Both branches use the same colour id; in online mode it is read from MyApplication.res
     * instead of this activity's own resources.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        //clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //finally change the color
        if (GlobalClass.isOnline)
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        else
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
    }


    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }


    /**
     * Builds the credentials client and, unless a resolution screen is already open, asks for a
     * Google-account credential with a picker allowed; a result fills the static fields and calls
     * back the delivery fragment.
     */
    public void getAddCallBack() {

        buildClients(null);
        if (!mIsResolving)
            requestCredentials(true, false);


    }

    /**
     * Only mCredentialsClient is kept from this method; requestCredentials skips its request while
     * that field is null, so this must run first.
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder signInBuilder = new GoogleSignInOptions.Builder
                (GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail
                ();


        if (accountName != null) {
            signInBuilder.setAccountName(accountName);
        }


        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        // mCredential may be null, in which case the restore in onCreate reads back null.
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,
                data);


        // Any cancelled result, whatever its request code, records "correct_permissions" as true
        // in preferences.
        if (resultCode == RESULT_CANCELED) {
            helper.addData("correct_permissions", true);

        }


        // Cleared before the data check because a cancelled picker can return null data, which
        // skips the switch below and would otherwise leave mIsResolving true and block every later
        // request.
        if (requestCode == RC_CREDENTIALS_READ) {
            mIsResolving = false;
        }

        if (data != null) {
            // Results with request code 222 are handed to the PayFort callback manager created by
            // payByPayFort.
            if (requestCode == 222 && fortCallback != null) {
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }


            switch (requestCode) {
                case RC_SIGN_IN:


                    break;
                case RC_CREDENTIALS_READ:

                    mIsResolving = false;
                    if (resultCode == RESULT_OK) {
                        // The credential is read from its extra key; if it is absent,
                        // handleCredential only stores null.
                        Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                        handleCredential(credential);
                    }
                    break;
                case RC_CREDENTIALS_SAVE:

                    mIsResolving = false;
                    break;
                default:

            }
        }


        // OPay cashier result
        if (requestCode == 201 && resultCode == 301) {
            // The cashier signals its result with result code 301 and a WebJsResponse under
            // "web_response_data".
            WebJsResponse result = (WebJsResponse) data.getExtras().getSerializable("web_response_data");


            // SUCCESS asks the presenter for the order id; FAIL, and PENDING not caused by the
            // back key, broadcast the payment error, which the receiver turns into FrMarchentError
            // while active. Any other status does nothing.
            switch (result.getOrderStatus()) {
                case "SUCCESS":
                    presenter.getOrderId(true);
                    break;

                case "PENDING":


                    // A pending order left with the back key is ignored so the user stays on the
                    // current screen.
                    if (result.getEventName().equals("KEYCODE_BACK")) {
                        break;

                    } else {
                        BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");

                    }


                    break;

                case "FAIL":

                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");

                    break;


            }


        }
    }


    /**
     * Stores the credential and does nothing more when it is null. Each of id, given name and
     * family name becomes "" when absent, e.g. a credential with only an id sets email and clears
     * both names.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;


        if (mCredential != null) {


            if (mCredential.getId() != null) {

                email = mCredential.getId().toString();

            } else {
                email = "";
            }


            if (mCredential.getGivenName() != null) {

                getGivenName = mCredential.getGivenName().toString();

            } else {
                getGivenName = "";
            }


            if (mCredential.getFamilyName() != null) {

                getFamilyName = mCredential.getFamilyName().toString();

            } else {
                getFamilyName = "";
            }


            // getCallBack is invoked only when a fragment is attached to contentFragment.
            FrDeliverToView fragment = (FrDeliverToView) getSupportFragmentManager()
                    .findFragmentById(R.id.contentFragment);
            if (fragment != null) {

                fragment.getCallBack();
            }


        }
    }


    /**
     * Password login is always marked supported; when supportsPasswordLogin is false, as in
     * getAddCallBack's call with (true, false), account types are limited to Google.
     */
    private void requestCredentials(boolean resolve, boolean supportsPasswordLogin) {
        CredentialRequest.Builder requestBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!supportsPasswordLogin) {
            requestBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }


        if (mCredentialsClient != null) {
            // The progress dialog is shown before the asynchronous request and hidden first in the
            // listener, on success and failure alike.
            showProgress();
            mCredentialsClient.request(requestBuilder.build()).addOnCompleteListener
                    (task -> {
                hideProgress();

                if (task.isSuccessful()) {
                    handleCredential(task.getResult().getCredential());
                    return;
                }

                Exception e = task.getException();

                // Only a resolvable failure with resolve true opens the picker; any other failure
                // ends with no message.
                if (e instanceof ResolvableApiException && resolve) {
                    resolveResult((ResolvableApiException) e, RC_CREDENTIALS_READ);
                }

            });
        }

    }


    /**
     * The flag is set only after the picker launched; a failed send leaves it false so a later
     * call can try again, and its result arrives in onActivityResult under requestCode.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }


    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();


        active = true;
        // Bound here and unbound in onPause, so connectivity callbacks arrive only while resumed;
        // the callbacks are registered again on each resume.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);


        // Created and registered once per activity instance, it stays registered through pause and
        // stop until onDestroy. The action is the literal text "@string/bc", so only broadcasts
        // with that exact action match, and RECEIVER_NOT_EXPORTED keeps out broadcasts from other
        // apps.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter broadcastFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, broadcastFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);

            isReciverRegistered = true;


        }

    }


    /**
     * Protected hooks so a subclass can route connectivity callbacks elsewhere.
     */
    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }


    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }


    @Override
    protected void onPause() {
        super.onPause();

        merlin.unbind();

    }


    @Override
    protected void onDestroy() {

        // Both checks guard the case where onResume never ran and no receiver exists.
        if (isReciverRegistered) {
            if (receiver != null)
                unregisterReceiver(receiver);
        }

        super.onDestroy();
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String message = intent.getStringExtra("@string/mn");

            if (message != null && message.length() > 0) {

                switch (message) {

                    case "payment_errortamaralebanesebistro":
                        if (active) {


                                // replace without back stack, so the error screen takes the place
                                // of the current one.
                                FrMarchentError frMarchentError = new FrMarchentError();
                                mFragmentTransaction = mFragmentManager.beginTransaction();
                                mFragmentTransaction.replace(R.id.contentFragment,
                                        frMarchentError);
                                mFragmentTransaction.commitAllowingStateLoss();

                        }
                        break;

                    case "Visit_Paymenttamaralebanesebistro":

                        // Unlike most cases, this one opens FrPaymentView without checking active.
                        openPaymentFrView();


                        break;

                    case "Complete_order_after_print_pdftamaralebanesebistro":

                        if (active) {


                            // Resets the static from and to on FrConfirmation and the stored
                            // order, broadcasts a cart update and empties the cart table between
                            // open and close, then shows the toast and finishes.
                            FrConfirmation.from = "";
                            FrConfirmation.to = "";
                            helper.clearOrder();

                            BroadcastHelper.sendInform(AcMainPaymentView.this, "MenuCartUpdatetamaralebanesebistro");
                            DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter
                                    (AcMainPaymentView.this);
                            dbCartAdapter.open();
                            dbCartAdapter.clear();
                            dbCartAdapter.close();


                            Toast.makeText(AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;

                    case "Complete_ordertamaralebanesebistro":

                        if (active) {

                            openPdfView();
                        }
                        break;
                    case "Visit_confirmtamaralebanesebistro":

                        if (active) {
                            openConfirmFrView();
                        }


                        break;


                    case "Close_Deltamaralebanesebistro":

                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();
                            // popBackStack only queues a pop, so the count does not shrink during
                            // the loop and one pop is queued per entry; the final inclusive pop
                            // with a null name then clears whatever remains.
                            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                                fm.popBackStack();
                            }

                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            finish();
                        }

                        break;

                    case "Visit_shippingtamaralebanesebistro":

                        // When the stored terms setting is exactly "true", shipping opens only
                        // after FrDeliverToView.termsChecked; any other value, or null, opens it
                        // at once.
                        if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {


                            if (FrDeliverToView.termsChecked) {
                                openShippingView();

                            } else {
                                Snackbar mSnackbar = Snackbar.make(
                                        binding.getRoot(), getString(R.string.acceptTerms),
                                        Snackbar.LENGTH_LONG).setAction(getString(R.string.close),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                mSnackbar.setActionTextColor(getResources().getColor
                                        (android.R.color.white));

                                mSnackbar.show();
                            }
                        } else {
                            openShippingView();
                        }

                        break;

                }

            }

        }
    }

    private void openPaymentFrView() {
        final FrPaymentView frPaymentView = new FrPaymentView();
        showFragment(frPaymentView, true);
    }


    private void openPdfView() {
        final FrPrintInvoice frPrintInvoice = new FrPrintInvoice();
        showFragment(frPrintInvoice, true);
    }


    private void openConfirmFrView() {
        final FrConfirmation frConfirmation = new FrConfirmation();
        showFragment(frConfirmation, true);
    }

    private void openShippingView() {
        final FrShippingMethods frShippingMethods = new FrShippingMethods();
        showFragment(frShippingMethods, true);
    }

    /**
     * Uses add, not replace, so the previous fragment stays underneath in the same container; with
     * stack true, back removes only the new one. Each open method above passes true.
     */
    private void showFragment(Fragment fragment, boolean stack) {


        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);

        if (stack)
            mFragmentTransaction.addToBackStack(null);

        mFragmentTransaction.commitAllowingStateLoss();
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
     * Builds an auto-cancelling notification that opens MainActivityView; FLAG_ONE_SHOT lets the
     * pending intent fire once and FLAG_UPDATE_CURRENT updates a matching one. Any exception is
     * printed, not thrown.
     */
    public void ShowNotification(Context context, String title, String body,
                                 long notificationId) {
        try {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));


            Intent resultIntent = new Intent(context, MainActivityView.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0,
                    resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(resultPendingIntent);


            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // notificationId allows you to update the notification later on.
            if (mNotificationManager != null) {
                // The cast keeps only the low 32 bits, e.g. 4294967297L becomes 1, so ids that
                // differ only above bit 31 replace each other's notification.
                mNotificationManager.notify((int) notificationId, mBuilder.build());
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Creates the dialog lazily once and reuses it for every credential request.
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
     * Does nothing when no dialog exists or it is already hidden.
     */
    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }


    @Override
    public void onConnect() {

    }


    @Override
    public void onDisconnect() {
        // The snackbar is anchored on the fragment container.
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id
                .contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // Merlin reports the current status once bound, so a network missing at resume gets the
        // same message as a later disconnect.
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    // Call to request pay fort

    public void payByPayFort(String id, int total, PayfortLocalModel response) {
        // A fresh callback manager per payment means onActivityResult forwards code 222 to the
        // latest request.
        fortCallback = FortCallBackManager.Factory
                .create();
        requestForPayfortPayment(id, total, response);
    }

    private void requestForPayfortPayment(String id, int total, PayfortLocalModel response) {
        PayFortData payFortData = new PayFortData();
        // The amount goes out as the decimal text of total with no scaling, e.g. 1500 becomes
        // "1500"; currency, email and language come from the server configurations.
        payFortData.amount = String.valueOf(total);
        payFortData.command = "PURCHASE";


        payFortData.currency = response.getConfigurations().getCurrency();

        payFortData.customerEmail = response.getConfigurations().getCustomer_email();
        payFortData.language = response.getConfigurations().getLanguage();


        // String.valueOf returns id unchanged, or the text "null" when id is null.
        payFortData.merchantReference = String.valueOf(id);
        new PayFortPayment(this, fortCallback, this).requestForPayment(payFortData);

    }


    public void startStripeCallback() {

        // "Stripe Payment" is the merchant name shown on the sheet. PaymentConfiguration.init must
        // run before presenting so the sheet uses the stored publishable key, and the stored
        // client secret picks the PaymentIntent.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");

        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), configuration);
    }


    private void onPaymentSheetResult(
            final PaymentSheetResult paymentSheetResult
    ) {
        // Completed reports success to the presenter, Canceled shows a short toast and Failed a
        // long toast with the error message; any other result type does nothing.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {

            presenter.sendCallBackStripe(true);

        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {

            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {

            PaymentSheetResult.Failed failed = (PaymentSheetResult.Failed) paymentSheetResult;

            Toast.makeText(this, failed.getError().getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }


}
