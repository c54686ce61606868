/*
 * Runs checkout as one activity that shows one checkout fragment at a time in a single container
 * and reacts to broadcasts sent by those fragments. onCreate picks the first fragment from the
 * "status" intent extra, and the Receiver registered in onResume stacks later steps on top through
 * showFragment. Three payment paths report back here: PayFort through onPaymentRequestResponse,
 * the OPay cashier through onActivityResult, and the Stripe PaymentSheet through
 * onPaymentSheetResult. Each turns its outcome into a presenter call, a toast or another
 * broadcast. Credentials read through the Play services Credentials API are copied into static
 * fields for the delivery fragment, and Merlin callbacks track connectivity.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortData;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainPaymentViewBinding;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.telbenor.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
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
 * Implements the three Merlin interfaces to receive network callbacks, and IPaymentRequestCallBack
 * so PayFortPayment can hand its outcome back to onPaymentRequestResponse.
 */
public class Two_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable, Bindable {

    /**
     * RC_SIGN_IN is only used to skip sign-in results in onActivityResult; the read and save codes
     * are passed to resolveResult and come back as onActivityResult request codes.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate, so a pending resolution
     * and the last credential survive recreation.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Static, so the values outlive this activity instance; handleCredential overwrites each one,
     * using "" when the credential lacks that part, before it calls the delivery fragment's
     * getCallBack.
     */
    public static String email = "", getFamilyName = "", getGivenName = "";
    /**
     * Set only when PayFort reports code 444 with a non-null response; nothing in this class
     * clears it.
     */
    public static PayFortData dataPayFortResponse;
    /**
     * True from onStart until onStop, and also forced true by the PayFort 444 branch. Most
     * Receiver actions run only while it is set, because the receiver stays registered when the
     * activity is in the background.
     */
    public static boolean active = false;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private ProgressDialog mProgressDialog;
    private TwoActivityMainPaymentViewBinding binding;
    private Merlin merlin;
    private MerlinsBeard merlinsBeard;
    private NetworkStatusDisplayer networkStatusDisplayer;
    private PaymentSheet paymentSheet;
    private CredentialsClient mCredentialsClient;
    private Receiver rec;
    /**
     * Set once the receiver is registered; onDestroy unregisters only when it is set.
     */
    private boolean isReciverRegistered = false;
    /**
     * Guards against stacking a second credential resolution dialog; it is saved in
     * onSaveInstanceState so it also holds across rotation.
     */
    private boolean mIsResolving = false;
    private Credential mCredential;
    /**
     * Written by onConnect and onDisconnect.
     */
    private boolean isNetworkConnected = true;
    /**
     * Replaced with a new manager on each payByPayFort call; onActivityResult forwards PayFort
     * results to it only when it is non-null.
     */
    public FortCallBackManager fortCallback = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root is the anchor for every Snackbar in this class.
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_main_payment_view);
        helper = new PreferenceHelper(this);
        // initViews must run before the status switch below, because it sets the mFragmentManager
        // that every branch uses.
        presenter = new GeneralPresenter(this);
        initViews();
        this.merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder()
                .build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        // Built during onCreate because PaymentSheet registers for an activity result, which must
        // happen before the activity is started; its results go to onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();
        // Only on first creation; after recreation the fragment manager restores the container
        // fragment, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            // The status names do not match the fragment names. "addressing" opens
            // Two_FrShippingMethods, "payment" opens Two_FrConfirmation, "shipping" opens
            // Two_FrPaymentView, "Complete_PDF" opens Two_FrPrintInvoice and "payment_error" opens
            // Two_FrMarchentError. Any other value, or no extra at all, opens Two_FrDeliverToView.
            if (intent.getStringExtra("status") != null) {
                String status = intent.getStringExtra("status");
                switch (status) {
                    case "addressing":
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        // replace rather than add, so the starting screen has nothing under it and
                        // no back-stack entry.
                        mFragmentTransaction.replace(R.id.contentFragment, new Two_FrShippingMethods());
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment":
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, new Two_FrConfirmation());
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "shipping":
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, new Two_FrPaymentView());
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, new Two_FrPrintInvoice());
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, new Two_FrMarchentError());
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, new Two_FrDeliverToView());
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }
            } else {
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, new Two_FrDeliverToView());
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // Restores what onSaveInstanceState wrote; both default to false or null when the keys are
        // absent.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Enabling all three callback kinds is what lets onResume register this activity as
     * connectable, disconnectable and bindable. It is protected so a subclass can supply a
     * different Merlin.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    /**
     * Both branches use the same colour id but read it from different Resources: MyApplication.res
     * when GlobalClass.isOnline is set, otherwise this activity's own resources.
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
     * Initialize all views and objects
     */
    private void initViews() {
        // mFragmentManager is what the rest of the class uses; every later step begins its own
        // transaction because a committed transaction cannot be reused.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * @see CallBack From Fragment
     */
    public void getAddCallBack() {
        //Build a Client
        buildClients(null);

        //Attempt Auto-Read
        if (!mIsResolving)
            requestCredentials(true, false);
    }


    /**
     * @param accountName parameter to get credentials
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();

        if (accountName != null)
            gsoBuilder.setAccountName(accountName);
        // requestCredentials does nothing while mCredentialsClient is null, so getAddCallBack has
        // to build the client before it asks for credentials.
        mCredentialsClient = Credentials.getClient(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a rotation while the picker dialog is open would reset the flag and allow
        // a second resolution to start.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the data check because a cancelled resolution can return null data, and
        // the flag must still drop so later requests can resolve again.
        if (requestCode == RC_CREDENTIALS_READ) {
            mIsResolving = false;
        }
        if (data != null) {
            // PayFort payment result
            if (requestCode == 222 && fortCallback != null) {
                // fortCallback starts as null and is set only by payByPayFort; after a recreation
                // it is null and this result is dropped.
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }
            // Get Credential set by the user and pass it to the Text View
            if (requestCode != RC_SIGN_IN) {
                // Only a successful read hands its credential to handleCredential; a save result
                // only clears the resolving flag.
                switch (requestCode) {
                    case RC_CREDENTIALS_READ:
                        mIsResolving = false;

                        if (resultCode == RESULT_OK) {
                            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                            handleCredential(credential);
                        }
                        break;

                    case RC_CREDENTIALS_SAVE:
                        mIsResolving = false;
                        break;
                }
            }
        }

        // OPay cashier result
        if (requestCode == 201 && resultCode == 301) {
            // Reads the serialized WebJsResponse from the "web_response_data" extra of the cashier
            // result.
            WebJsResponse webJsResponse = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
            // "SUCCESS" asks the presenter for the order id. "FAIL" broadcasts the payment error
            // action, which the Receiver turns into Two_FrMarchentError while active. "PENDING"
            // does the same unless the event name is "KEYCODE_BACK", so backing out of the cashier
            // leaves the screen as it is. Any other status is ignored.
            switch (webJsResponse.getOrderStatus()) {
                case "SUCCESS":
                    presenter.getOrderId(true);

                    break;
                case "FAIL":
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");

                    break;
                case "PENDING":
                    if (!webJsResponse.getEventName().equals("KEYCODE_BACK")) {
                        BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");

                    }
                    break;
            }
        }
    }

    /**
     * @param credential the retrieved credential, may be null
     */
    private void handleCredential(Credential credential) {
        // A null credential is stored but leaves the static fields as they were, and no fragment
        // is notified.
        mCredential = credential;
        if (mCredential != null){
            if (mCredential.getId() != null) {
                email = mCredential.getId().toString();
            } else email = "";
            if (mCredential.getGivenName() != null) {
                getGivenName = mCredential.getGivenName().toString();
            } else getGivenName = "";
            if (mCredential.getFamilyName() != null) {
                getFamilyName = mCredential.getFamilyName().toString();
            } else getFamilyName = "";

            FragmentManager fm = getSupportFragmentManager();
            // Casts whatever fragment is in the container to Two_FrDeliverToView and calls its
            // getCallBack, so that fragment can pick up the new static values.
            Two_FrDeliverToView frNewAddress = (Two_FrDeliverToView) fm.findFragmentById(R.id.contentFragment);
            if (frNewAddress != null) {
                frNewAddress.getCallBack();
            }
        }
    }

    /**
     * @param shouldResolve is a boolean for auto-complete or provide credentials which are saved
     * @param onlyPasswords is a boolean if is true, only password credentials are returned
     */
    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        // Password credentials are always accepted; Google accounts are added unless onlyPasswords
        // is set. getAddCallBack asks for both and allows resolution.
        CredentialRequest.Builder mCredentialRequestBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            mCredentialRequestBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        // Request credentials.
        if (mCredentialsClient != null) {
            // The progress dialog opens before the asynchronous request, and the completion
            // listener hides it first on both success and failure.
            showProgress();
            mCredentialsClient.request(mCredentialRequestBuilder.build())
                    .addOnCompleteListener(
                            task -> {
                                hideProgress();
                                if (task.isSuccessful()) {
                                    // Credentials were read successfully.
                                    CredentialRequestResponse response = task.getResult();
                                    Credential credential = response.getCredential();
                                    handleCredential(credential);
                                } else {
                                    // Unsuccessful request, most likely because there is no saved
                                    // credential or the user has multiple saved credentials and
                                    // needs to pick one.
                                    Exception e = task.getException();
                                    // Only a resolvable failure with shouldResolve set leads to a
                                    // picker dialog; any other failure ends silently once the
                                    // progress dialog is hidden.
                                    if (e instanceof ResolvableApiException) {
                                        // Showing UI is required to resolve the read request.
                                        if (shouldResolve) {
                                            // Display the dialog
                                            resolveResult((ResolvableApiException) e, RC_CREDENTIALS_READ);
                                        }
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * @param rae is an Exception object
     * @param requestCode is int number for saving a Credential or reading a Credintial
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (mIsResolving) {
            // A second call while a resolution is showing returns without doing anything, so no
            // second dialog is stacked.
            return;
        }

        try {
            // The result comes back through onActivityResult with the same requestCode. The flag
            // is set only after the start succeeds and is reset when sending the intent fails.
            rae.startResolutionForResult(this, requestCode);
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {

            mIsResolving = false;

        }
    }

    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        active = true;
        // Merlin is bound on every resume and unbound in onPause, so network callbacks arrive only
        // while the activity is in the foreground.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        // Registered once per instance because rec stays non-null after this.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app, and the action is the
        // literal text "@string/bc", so senders must use that exact string.
        if (rec == null) {
            rec = new Receiver();
            IntentFilter i = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, rec, i, ContextCompat.RECEIVER_NOT_EXPORTED);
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
        merlin.unbind();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that onResume actually registered.
        if (isReciverRegistered)
            if (rec != null)
                unregisterReceiver(rec);
        super.onDestroy();
    }

    /**
     * Function for open next view payment
     */
    private void openPaymentFrView() {
        showFragment(new Two_FrPaymentView(), true);
    }

    /**
     * Function for open next view invoice
     */
    private void openPdfView() {
        showFragment(new Two_FrPrintInvoice(), true);
    }

    /**
     * Function for open next view Confirm
     */
    private void openConfirmFrView() {
        showFragment(new Two_FrConfirmation(), true);
    }

    private void openShippingView() {
        showFragment(new Two_FrShippingMethods(), true);
    }

    /**
     * Uses add, not replace, so the earlier step stays underneath. With back set, the Back key
     * pops to it; all four open methods pass true.
     */
    private void showFragment(Fragment fragment, boolean back) {

        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (back) {
            mFragmentTransaction.addToBackStack(null);
        }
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
     * Receiver private class for receiving actions from activity
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The action is read from the extra whose key is the literal text "@string/mn"; a
            // missing or empty value is ignored.
            String action = intent.getStringExtra("@string/mn");
            if (action != null) {
                if (action.length() > 0) {

                    switch (action) {
                        // The terms check applies only when the preference is exactly "true". In
                        // that case Two_FrDeliverToView.termsChecked must be set, or a Snackbar
                        // asks the user to accept. A null or other preference value goes straight
                        // to shipping. This case, unlike the others, does not check active.
                        case "Visit_shippingtamaralebanesebistro":
                            if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
                                if (Two_FrDeliverToView.termsChecked) {
                                    openShippingView();
                                } else {
                                    Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                            .setAction(getString(R.string.close), v -> {
                                            })
                                            .setActionTextColor(getResources().getColor(android.R.color.white))
                                            .show();
                                }
                            } else {
                                openShippingView();
                            }
                            break;
                        case "Visit_confirmtamaralebanesebistro":
                            if (active) {
                                openConfirmFrView();

                            }
                            break;
                        case "Visit_Paymenttamaralebanesebistro":
                            if (active) {
                                openPaymentFrView();
                            }
                            break;
                        case "Complete_ordertamaralebanesebistro":
                            if (active) {
                                openPdfView();
                            }
                            break;
                        // Completes the order: it resets the static dates in Two_FrConfirmation,
                        // clears the stored order, tells the cart menu to refresh, empties the
                        // cart table, shows a toast and finishes.
                        case "Complete_order_after_print_pdftamaralebanesebistro":
                            if (active) {
                                Two_FrConfirmation.from = "";
                                Two_FrConfirmation.to = "";
                                helper.clearOrder();
                                BroadcastHelper.sendInform(Two_AcMainPaymentView.this, "MenuCartUpdatetamaralebanesebistro");
                                // The adapter is opened, cleared and closed in that order, so the
                                // database is not left open.
                                DB_Cart_Adapter dbCart = new DB_Cart_Adapter(Two_AcMainPaymentView.this);

                                dbCart.open();
                                dbCart.clear();
                                dbCart.close();
                                Toast.makeText(Two_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                                finish();
                            }
                            break;
                        case "payment_errortamaralebanesebistro":
                            if (active) {
                                // Replaces the whole container, including any stacked steps, with
                                // the error fragment.
                                mFragmentTransaction = mFragmentManager.beginTransaction();
                                mFragmentTransaction.replace(R.id.contentFragment, new Two_FrMarchentError());
                                mFragmentTransaction.commitAllowingStateLoss();
                            }

                            break;
                        // popBackStack is asynchronous, so the entry count stays the same during
                        // the loop and each call queues one pop. The inclusive pop of null then
                        // removes everything before finish.
                        case "Close_Deltamaralebanesebistro":
                            if (active) {
                                FragmentManager manager = getSupportFragmentManager();
                                for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                                    manager.popBackStack();
                                }
                                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                finish();
                            }
                            break;
                    }


                }
            }
        }


    }

    /**
     * The long id is narrowed to int, so 4294967297L becomes notification id 1. Request code 0
     * with FLAG_UPDATE_CURRENT makes every call share one PendingIntent, and a tap opens
     * Two_MainActivityView. Any exception is printed and swallowed.
     */
    public void ShowNotification(Context context, String title, String description, long notificationId) {
        try {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.logomain)
                            .setContentTitle(title)
                            .setContentText(description)
                            .setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            Intent resultIntent = new Intent(context, Two_MainActivityView.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int mNotificationId = (int) notificationId;
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
            mBuilder.setContentIntent(resultPendingIntent);
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotifyMgr != null) {
                mNotifyMgr.notify(mNotificationId, mBuilder.build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * One dialog is created on first use and reused by later calls.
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
     * Dismisses only a dialog that is showing, so calling this when nothing is open does nothing.
     */
    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * call back when activity request permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For the delivery fragment's location request, a first result of granted calls its
        // getPermissionCallBack. An empty result, as after a cancelled prompt, or a denial shows a
        // Snackbar. Other request codes go to super so they still reach their own handlers.
        switch (requestCode) {
            // Location permission request
            case Two_FrDeliverToView.PERMISSIONS_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    FragmentManager fm = getSupportFragmentManager();
                    Two_FrDeliverToView frNewAddress = (Two_FrDeliverToView) fm.findFragmentById(R.id.contentFragment);

                    if (frNewAddress != null) {
                        frNewAddress.getPermissionCallBack();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Merlin Network receiver
     */
    @Override
    public void onConnect() {
        isNetworkConnected = true;
    }

    @Override
    public void onDisconnect() {
        // Shows the no-internet message anchored to the fragment container.
        isNetworkConnected = false;

        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));


    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // Checks the status Merlin reports when it binds, so a connection that is already down
        // shows the same message as a later disconnect.
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    /**
     * The callback manager has to exist before the PayFort request starts, because
     * onActivityResult forwards result 222 to it.
     */
    public void payByPayFort(String merchant_ref, int AmountPriceCart, PayfortLocalModel dataModel) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(merchant_ref, AmountPriceCart, dataModel);
    }

    private void requestForPayfortPayment(String merchant_ref, int AmountPriceCart, PayfortLocalModel dataModel) {

        PayFortData payFortData = new PayFortData();
        // The cart amount is passed through unscaled as text, so 1500 becomes "1500". Currency,
        // email and language come from the model's configurations. This activity is both the
        // context and the callback for PayFortPayment.
        payFortData.amount = String.valueOf(AmountPriceCart);
        payFortData.command = "PURCHASE";
        payFortData.currency = dataModel.getConfigurations().getCurrency();
        payFortData.customerEmail = dataModel.getConfigurations().getCustomer_email();
        payFortData.language = dataModel.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(merchant_ref);
        new PayFortPayment(this, fortCallback, this).requestForPayment(payFortData);

    }

    /**
     * Handles the PayFort payment response code and the returned payment data
     */
    @Override
    public void onPaymentRequestResponse(int responceCode, PayFortData responce) {

        // Each code is tested separately. Codes 222, 111, 333 and 555 only show a toast. Code 444
        // marks the activity active, keeps a non-null response in dataPayFortResponse and starts
        // the success broadcast.
        if (responceCode == 222) {
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }
        if (responceCode == 111) {
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }
        if (responceCode == 333) {
            ToastMaker.displayLongToast(this, "Action cannot be completed");
        }
        if (responceCode == 444) {
            active = true;

            if (responce != null) {
                dataPayFortResponse = responce;
            }
            receiver();

        }
        if (responceCode == 555) {
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }

    }

    /**
     * Emits one item. Even a zero delay is scheduled on another thread, and observeOn then posts
     * the result to the main thread, so the broadcast goes out after this callback has returned.
     */
    private void receiver() {
        getObservable()
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        return Observable.just("observ");
    }

    /**
     * Only onComplete acts: it broadcasts "payment_success_saved" once the single item has been
     * delivered. The other callbacks are empty, so errors are dropped.
     */
    @SuppressWarnings("CheckResult")
    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String stringTask) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(Two_AcMainPaymentView.this, "payment_success_saved");

            }
        };
    }

    /**
     * Both the publishable key and the client secret come from PreferenceHelper.
     * PaymentConfiguration is set up before the sheet is presented because the sheet reads it, and
     * "Stripe Payment" is the merchant name shown on the sheet.
     */
    public void startStripeCallback() {

        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(
                helper.getData("client_secret"),
                configuration
        );

    }

    private void onPaymentSheetResult(
            final PaymentSheetResult paymentSheetResult
    ) {
        // Completed tells the presenter through sendCallBackStripe(true). Canceled shows a short
        // toast, and Failed shows the error's message in a long toast.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);


        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();


        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Toast.makeText(this, ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage().toString(), Toast.LENGTH_LONG).show();

        }

    }

}
