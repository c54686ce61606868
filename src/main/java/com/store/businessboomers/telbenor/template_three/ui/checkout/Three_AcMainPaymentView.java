/*
 * Runs the checkout flow in one activity that swaps step fragments in and out of the
 * contentFragment container. The first fragment is chosen from the "status" intent extra, and
 * later steps are chosen from broadcast messages handled by the inner Receiver. Results from
 * PayFort, a Stripe PaymentSheet and a web cashier activity come back here, and each is passed to
 * the presenter, shown as a toast or sent on as another broadcast. Public static fields such as
 * active, the credential name and email, and the last PayFort response are shared state that other
 * classes can read. active is true between onStart and onStop and gates most Receiver actions. A
 * Google credential lookup started by getAddCallBack fills the name and email fields, and Merlin
 * callbacks track network loss.
 */
package com.store.businessboomers.telbenor.template_three.ui.checkout;

import android.annotation.SuppressLint;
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
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortData;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.databinding.ActivityMainPaymentViewBinding;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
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
 * Implements the Merlin Connectable, Disconnectable and Bindable callbacks for network status, and
 * IPaymentRequestCallBack so PayFortPayment can report responses back to this activity.
 */
public class Three_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable, Bindable {

    private ActivityMainPaymentViewBinding binding;
    /**
     * Set true by onStart, onResume and the 444 PayFort response, and cleared by onStop. Because
     * it is static, every instance of this activity shares it. The Receiver checks it for all
     * messages except the shipping one, so a broadcast arriving while the activity is stopped
     * changes no fragment.
     */
    public static boolean active = false;
    /**
     * Bundle keys used by onSaveInstanceState and onCreate to carry the credential and the
     * pending-resolution flag across recreation.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Request codes matched in onActivityResult; resolveResult is only given RC_CREDENTIALS_READ
     * here.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final int RC_SIGN_IN = 1;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Filled by handleCredential, which sets each one to an empty string when the credential lacks
     * that part.
     */
    public static String email = "";
    public static String getFamilyName = "";
    public static String getGivenName = "";
    private Receiver receiver;
    private PaymentSheet paymentSheet;
    private Merlin merlin;
    private MerlinsBeard merlinsBeard;
    private NetworkStatusDisplayer networkStatusDisplayer;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Holds the data from the last 444 PayFort response; a null response leaves the earlier value
     * in place.
     */
    public static PayFortData dataPayFortResponse;
    private ProgressDialog mProgressDialog;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * Created by payByPayFort. onActivityResult forwards request code 222 results to it only after
     * it has been set.
     */
    public FortCallBackManager fortCallback = null;
    /**
     * Set when onResume registers the receiver, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * True while a credential resolution screen is pending. It blocks a second resolution and
     * makes getAddCallBack skip its request. It is saved across recreation.
     */
    private boolean mIsResolving = false;
    /**
     * Written by onConnect and onDisconnect to track the last known network state.
     */
    private boolean isNetworkConnected = true;

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if (responseType == 222) {
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }

        if (responseType == 111) {
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }

        if (responseType == 333) {
            ToastMaker.displayLongToast(this, "Action cannot be completed");
        }
        if (responseType == 444) {
            active = true;
            if (responseData != null) {
                dataPayFortResponse = responseData;
            }
            // Sends the success broadcast asynchronously; it arrives on the main thread after the
            // single emission completes.
            receiver();
        }

        if (responseType == 555) {
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == Three_FrDeliverToView.PERMISSIONS_REQUEST) {
            // An interrupted permission request delivers empty arrays, so the length check keeps
            // index 0 from failing and treats that case as a denial.
            if ((grantResults.length > 0)&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Three_FrDeliverToView fragment = (Three_FrDeliverToView)
                        getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                if (fragment != null) {
                    fragment.getPermissionCallBack();
                }
            } else {
                Snackbar snackbar = Snackbar
                        .make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.close), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
                snackbar.show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SuppressLint("CheckResult")
    private void receiver() {
        getObservable().
                delay(0, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        return Observable.just("observ");
    }

    /**
     * Only onComplete has a body, so an error in the stream sends no broadcast.
     */
    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull String value) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(Three_AcMainPaymentView.this, "payment_success_saved");
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        merlin = createMerlin();
        merlinsBeard = (new MerlinsBeard.Builder()).build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();
        // The initial fragment is chosen only on a fresh start. On recreation the FragmentManager
        // restores the fragment that was already showing, and replacing it again would discard it.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent.getStringExtra("status") != null) {
                String status = intent.getStringExtra("status");
                // Maps the status value to a step fragment. For example, "shipping" loads
                // Three_FrPaymentView and "addressing" loads Three_FrShippingMethods. An unknown
                // value falls to the delivery fragment, the same as a missing extra. These replace
                // the container without a back-stack entry, so Back leaves the activity.
                switch (status) {
                    case "addressing":
                        Three_FrShippingMethods frShippingMethods = new Three_FrShippingMethods();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frShippingMethods);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment":
                        Three_FrConfirmation frConfirmation = new Three_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frConfirmation);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "shipping":
                        Three_FrPaymentView frPaymentView = new Three_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frPaymentView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        Three_FrPrintInvoice frPrintInvoice = new Three_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frPrintInvoice);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        Three_FrMarchentError frMarchentError = new Three_FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frMarchentError);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        Three_FrDeliverToView frDeliverToView2 = new Three_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView2);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }

            } else {
                Three_FrDeliverToView frDeliverToView2 = new Three_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView2);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // Restores the credential lookup state saved by onSaveInstanceState.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Enables all three callback kinds, which lets registerConnectable, registerDisconnectable and
     * registerBindable accept listeners. It is protected so a subclass can supply its own Merlin.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    /**
     * setStatusBarColor only takes effect when the translucent status flag is cleared and system
     * bar backgrounds are drawn. The colour resource is read through MyApplication.res when
     * GlobalClass.isOnline is set, and through the activity's own resources otherwise.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    /**
     * Must run before anything uses mFragmentManager. The transaction begun here is later replaced
     * by new ones before it is committed.
     */
    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * Entry point for the saved-credential lookup, which allows a resolution screen to appear. The
     * request is skipped while a resolution is already pending, for example after recreation
     * restored mIsResolving as true.
     */
    public void getAddCallBack() {
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(true, false);
        }
    }

    /**
     * Only mCredentialsClient is kept from this method. requestCredentials does nothing while the
     * client is null, so this must run before it.
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail();
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }
        mCredentialsClient = Credentials.getClient(this);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    /**
     * Applies several independent checks to the same result. For example, request code 2 with
     * RESULT_OK and an intent clears mIsResolving and passes the credential extra to
     * handleCredential. A cancelled read with no intent still clears the flag through the first
     * check.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RC_CREDENTIALS_READ) {
            mIsResolving = false;
        }
        if (intent != null) {
            // PayFort results for request code 222 reach the callback manager only when an intent
            // came back.
            if (requestCode == 222 && fortCallback != null)
                fortCallback.onActivityResult(requestCode, resultCode, intent);
            switch (requestCode) {
                case RC_CREDENTIALS_READ:
                    mIsResolving = false;
                    if (resultCode == RESULT_OK) {
                        handleCredential(intent.getParcelableExtra("com.google.android.gms.credentials.Credential"));
                    }
                    break;

                case RC_CREDENTIALS_SAVE:
                    mIsResolving = false;
                    break;
                case RC_SIGN_IN:
                    break;
            }
        }

        // Handles the web cashier result for request 201 with result 301. SUCCESS asks the
        // presenter for the order id. FAIL sends the error broadcast, which the Receiver turns
        // into the merchant error screen. PENDING sends the same error unless the event is
        // KEYCODE_BACK, so backing out sends nothing. Any other status is ignored.
        if (requestCode == 201 && resultCode == 301) {
            WebJsResponse webResponse = (WebJsResponse) intent.getExtras().getSerializable("web_response_data");
            String str = webResponse.getOrderStatus();

            switch (str) {
                case "SUCCESS":
                    presenter.getOrderId(true);
                    break;
                case "FAIL":
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    break;
                case "PENDING":
                    if (!webResponse.getEventName().equals("KEYCODE_BACK"))
                        BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    break;
            }

        }
    }


    /**
     * Copies the credential's id, given name and family name into the static fields, using "" for
     * each missing part so no value from an earlier lookup remains. It then calls back the
     * delivery fragment. A null credential is stored, but the fields are left unchanged and no
     * callback is made.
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

            Three_FrDeliverToView fragment = (Three_FrDeliverToView)
                    getSupportFragmentManager().findFragmentById(R.id.contentFragment);
            if (fragment != null) {
                fragment.getCallBack();
            }

        }
    }

    /**
     * Password logins are always allowed, and when shouldRetry is false the request is also
     * limited to the Google account type. The progress dialog is hidden when the task finishes,
     * whether it succeeded or failed. On success the credential is handled at once. A resolvable
     * failure opens a resolution screen when allowResolution is true, and its result returns
     * through onActivityResult. Any other failure ends quietly.
     */
    private void requestCredentials(boolean allowResolution, boolean shouldRetry) {
        CredentialRequest.Builder builder = (new CredentialRequest.Builder()).setPasswordLoginSupported(true);
        if (!shouldRetry) {
            builder.setAccountTypes("https://accounts.google.com");
        }

        CredentialRequest mCredentialRequest = builder.build();
        // With no client, neither the dialog nor the request is started.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient
                    .request(mCredentialRequest)
                    .addOnCompleteListener(task -> {
                        hideProgress();
                        if (task.isSuccessful()) {
                            CredentialRequestResponse response = task.getResult();
                            handleCredential(response.getCredential());
                        } else {
                            Exception e = task.getException();
                            if (e instanceof ResolvableApiException && allowResolution) {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    });
        }
    }

    /**
     * Starts a resolution only when none is pending, and sets the flag only after the launch
     * succeeds. If the launch throws, the flag stays false so a later call can try again.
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

    /**
     * On each resume the activity is marked active, Merlin is rebound and this activity is
     * re-registered for all three callbacks. The receiver is created and registered only once,
     * because of the null check. It stays registered through onPause until onDestroy, and
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
     */
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        active = true;
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    /**
     * Merlin is unbound while the activity is paused; onResume binds it again.
     */
    protected void onPause() {
        super.onPause();
        merlin.unbind();
    }

    protected void onDestroy() {
        if (this.isReciverRegistered && this.receiver != null) {
            this.unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }

    /**
     * Each open helper pushes its step on top of the current one through showFragment, with a
     * back-stack entry.
     */
    private void openPaymentFrView() {
        showFragment(new Three_FrPaymentView(), true);
    }

    private void openPdfView() {
        showFragment(new Three_FrPrintInvoice(), true);
    }

    private void openConfirmFrView() {
        showFragment(new Three_FrConfirmation(), true);
    }

    private void openShippingView() {
        showFragment(new Three_FrShippingMethods(), true);
    }

    /**
     * Adds the fragment on top of the current one rather than replacing it, and addToBackStack
     * lets Back return to the previous step. commitAllowingStateLoss lets a broadcast commit even
     * after state was saved, though the transaction can then be lost if the activity is recreated.
     */
    private void showFragment(Fragment fragment, boolean addBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addBackStack) {
            mFragmentTransaction.addToBackStack(null);
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reads the message extra, ignores null or empty messages, and dispatches on the exact string.
     * The error case replaces the content, while the Visit and Complete cases add on top.
     */
    private class Receiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "payment_errortamaralebanesebistro":
                        // Replaces the current step without a back-stack entry, so Back does not
                        // return to the failed step.
                        if (active) {
                            Three_FrMarchentError frMarchentError = new Three_FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment, frMarchentError);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                    case "Visit_Paymenttamaralebanesebistro":
                        if (active) openPaymentFrView();
                        break;
                    case "Visit_confirmtamaralebanesebistro":
                        if (active) openConfirmFrView();
                        break;
                    case "Complete_ordertamaralebanesebistro":
                        if (active) openPdfView();
                        break;
                    case "Visit_shippingtamaralebanesebistro":
                        // This case is not gated by active. When the AllowTerms preference is the
                        // string "true", the delivery fragment's termsChecked flag must be set;
                        // otherwise a snackbar asks the user to accept the terms. Any other value,
                        // including null, skips the terms check.
                        if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
                            if (Three_FrDeliverToView.termsChecked) {
                                openShippingView();
                            } else {
                                Snackbar snackbar = Snackbar
                                        .make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                        .setAction(getString(R.string.close), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        });
                                snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
                                snackbar.show();
                            }
                        } else {
                            openShippingView();
                        }
                        break;
                    // Completes the order. The confirmation's from and to fields are reset, the
                    // stored order is cleared, a cart-update broadcast is sent and the cart
                    // database is emptied, all before the toast and finish.
                    case "Complete_order_after_print_pdftamaralebanesebistro":
                        if (active) {
                            Three_FrConfirmation.from = "";
                            Three_FrConfirmation.to = "";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(Three_AcMainPaymentView.this, "MenuCartUpdatetamaralebanesebistro");
                            DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(Three_AcMainPaymentView.this);
                            dbAdapter.open();
                            dbAdapter.clear();
                            dbAdapter.close();
                            Toast.makeText(Three_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;
                    case "Close_Deltamaralebanesebistro":
                        // popBackStack is asynchronous, so the entry count does not drop inside
                        // the loop. With 3 entries the loop queues 3 pops, then an inclusive pop
                        // of everything is queued before finish.
                        if (!active) return;
                        FragmentManager fm = getSupportFragmentManager();
                        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                            fm.popBackStack();
                        }
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        finish();
                        break;
                }
            }
        }
    }

    /**
     * onStart and onStop bracket the visible period that active reflects.
     */
    public void onStart() {
        super.onStart();
        active = true;
    }

    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Builds a notification with the default sound that opens Three_MainActivityView in a new or
     * top task when tapped. The notification id is the long time cast to int, keeping the low 32
     * bits; for example, 4294967297L gives id 1. Any exception is printed and swallowed.
     */
    public void ShowNotification(Context context, String title, String message, long time) {
        try {
            Uri Sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(Sound);


            Intent notificationIntent = new Intent(context, Three_MainActivityView.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(intent);
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (mNotifyMgr != null) {
                mNotifyMgr.notify((int) time, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one dialog lazily and reuses it on later calls.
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
     * Calling this with no dialog, or with one that is already hidden, does nothing.
     */
    private void hideProgress() {
        if (mProgressDialog != null
                && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onConnect() {
        isNetworkConnected = true;
    }

    /**
     * Shows the no-internet message anchored to the content container.
     */
    @Override
    public void onDisconnect() {
        isNetworkConnected = false;
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        boolean enabled = networkStatus.isAvailable();
        if (!enabled) {
            this.onDisconnect();
        }
    }

    /**
     * A new callback manager replaces the previous one on each call, so onActivityResult forwards
     * 222 results to the latest payment.
     */
    public void payByPayFort(String changedCurrency, int allAmount, PayfortLocalModel configurations) {
        fortCallback =  FortCallBackManager.Factory.create();
        requestForPayfortPayment(changedCurrency, allAmount, configurations);
    }

    /**
     * Builds a PURCHASE request. The int amount becomes its decimal string, so 1500 becomes
     * "1500". Currency, customer email and language come from the configurations, and the merchant
     * reference comes from changedCurrency. This activity is passed as the callback, so responses
     * return to onPaymentRequestResponse.
     */
    private void requestForPayfortPayment(String changedCurrency, int allAmount, PayfortLocalModel configurations) {
        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(allAmount);
        payFortData.command = "PURCHASE";
        payFortData.currency = configurations.getConfigurations().getCurrency();
        payFortData.customerEmail = configurations.getConfigurations().getCustomer_email();
        payFortData.language = configurations.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(changedCurrency);
        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);
    }

    /**
     * Initializes Stripe with the stored publishable key before presenting the sheet with the
     * stored client secret. paymentSheet is only set in onCreate, and the result arrives in
     * onPaymentSheetResult.
     */
    public void startStripeCallback() {
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), configuration);
    }


    /**
     * A completed payment is reported to the presenter, a cancelled one shows a short toast, and a
     * failed one shows the error message in a long toast.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();

        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Toast.makeText(this, ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage().toString(), Toast.LENGTH_LONG).show();

        }

    }
}
