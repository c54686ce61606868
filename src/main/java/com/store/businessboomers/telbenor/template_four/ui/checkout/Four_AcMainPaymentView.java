/*
 * Hosts the checkout flow in one fragment container, choosing the first screen from the launching
 * intent's "status" extra and then replacing or stacking fragments as local broadcasts arrive.
 * Payment outcomes come back by three routes: the payment request callback with response type 444,
 * activity results (request 222 is forwarded to the fort callback manager, and request 201 with
 * result 301 carries a WebJsResponse), and the Stripe PaymentSheet result. Each outcome becomes a
 * broadcast or a presenter call. It also reads a saved credential into public static email and
 * name fields for the delivery fragment, and tracks connectivity through Merlin to show an offline
 * message. The static active flag is set in onStart and onResume and cleared in onStop, and it
 * gates most broadcast actions so that fragment changes happen only while the screen is visible.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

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
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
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
 * Registers itself with Merlin for connect, disconnect and bind events, and passes itself to
 * PayFortPayment as the payment request callback.
 */
public class Four_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable , Bindable {
    /**
     * Static, so it is shared by every instance of this activity; the receiver reads it before
     * changing fragments, and a 444 payment response also sets it to true.
     */
    public static boolean active = false;
    private PreferenceHelper helper;
    private Receiver receiver;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private boolean isReciverRegistered = false;
    private ActivityMainPaymentViewBinding binding;
    /**
     * Public static, so the values outlive this instance; handleCredential writes them and stores
     * an empty string in place of any null credential part.
     */
    public static String email="",getFamilyName="",getGivenName="";
    private static final int RC_SIGN_IN = 1;
    /**
     * Passed to resolveResult as the request code; onActivityResult matches it to clear
     * mIsResolving when the account picker returns.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys under which onSaveInstanceState stores mIsResolving and mCredential, and
     * onCreate restores them after a recreation.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * True from a successful startResolutionForResult until the matching result arrives, so a
     * second resolution is not started meanwhile.
     */
    private boolean mIsResolving = false;
    private Credential mCredential;
    private ProgressDialog mProgressDialog;
    private CredentialsClient mCredentialsClient;
    private Merlin merlin;
    private MerlinsBeard merlinsBeard;
    private NetworkStatusDisplayer networkStatusDisplayer;
    /**
     * Written by onConnect and onDisconnect only.
     */
    private boolean isNetworkConnected = true;
    private GeneralPresenter presenter;
 //fortcallback
    public FortCallBackManager fortCallback = null;
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        // Only response type 444 is acted on; any other type returns without changing state or
        // sending a broadcast.
        if (responseType == 444) { //get response data in case of success data
            // Sets active before the broadcast goes out, so the receiver's active checks pass even
            // if onStart has not run again yet.
            active=true;
            if (responseData != null) {
                // A null response keeps whatever earlier response is already stored in the static
                // field.
                dataPayFortResponse=(PayFortData) responseData;
            }
            receiver();
        }
    }
    /**
     * Static and shared, so it still holds the last successful response after this instance is
     * destroyed.
     */
    public static PayFortData dataPayFortResponse;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the delivery fragment's location request code is handled here; every other code
        // goes to the superclass.
        if (requestCode == Four_FrDeliverToView.PERMISSIONS_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Expects the container to hold the delivery fragment while its permission request
                // is pending; if the container is empty, the callback is skipped.
                Four_FrDeliverToView oneFragment = (Four_FrDeliverToView)getSupportFragmentManager().
                        findFragmentById(R.id.contentFragment);

                if (oneFragment != null) {
                    oneFragment.getPermissionCallBack();
                }
            } else {
                // A denied or empty result shows a long snackbar; its close action has no handler
                // of its own and only dismisses the bar.
                Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.close), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    //Receiver
    private void receiver() {
        // Observable.just emits one item and completes. With subscribeOn io and observeOn main,
        // onComplete runs on the main thread after a thread hop, so the broadcast is sent after
        // this callback has returned.
        getObservable().delay(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }
    private Observable<String> getObservable() {
        return Observable.just("observ");
    }
    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(String name) {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
                // Only completion sends the broadcast; the single emitted item is ignored.
                BroadcastHelper.sendInform(Four_AcMainPaymentView.this, "payment_success_saved");
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        // Must run before the intent switch below, because it assigns mFragmentManager, which
        // every case uses.
        initViews();
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        // Built in onCreate so that the sheet can register for its activity result before the
        // activity starts; startStripeCallback later presents it.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();
        // Only on first creation; after a recreation, the fragment manager restores the previous
        // fragment, and replacing it here would reset the flow.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Maps the status to the first screen: for example, "shipping" opens the payment view
            // and "payment" opens the confirmation. An unknown value or a missing extra both fall
            // to the delivery view.
            if (intent.getStringExtra("status") != null) {
                String status = intent.getStringExtra("status");
                switch (status) {
                    case "shipping":
                        Four_FrPaymentView frPaymentView = new Four_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frPaymentView);
                        // Commits even if the state has already been saved; in that case the
                        // transaction can be lost on restore instead of throwing.
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment":
                        Four_FrConfirmation frConfirmation = new Four_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frConfirmation);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        Four_FrPrintInvoice printInvoice = new Four_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,printInvoice);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "addressing":
                        Four_FrShippingAndPayment frShippingAndPayment = new Four_FrShippingAndPayment();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,frShippingAndPayment);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        Four_FrMarchentError marchentError = new Four_FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,marchentError);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        Four_FrDeliverToView deliverToView = new Four_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,deliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }
            } else {
                Four_FrDeliverToView deliverToView = new Four_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment,deliverToView);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // Restores the resolving flag so that a picker still open across a rotation is not
        // requested a second time.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Enables all three Merlin callback types; the instance must exist before onResume binds it
     * and registers this activity.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    private void changeStatusBarColor(){
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Picks the color from MyApplication.res when GlobalClass.isOnline is set and from the
        // activity's resources otherwise; both branches use the same color id.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * Each call builds a new credentials client and asks for a credential with on-demand
     * resolution allowed and account types restricted.
     */
    public void getAddCallBack() {
        buildClients(null);
        // While a resolution is pending, a second request would start another picker.
        // onActivityResult clears the flag when RC_CREDENTIALS_READ or RC_CREDENTIALS_SAVE returns.
        if (!mIsResolving) {
            requestCredentials(true, false);
        }
    }

    /**
     * The only state this method assigns is mCredentialsClient, which requestCredentials needs to
     * be non-null before it does anything.
     */
    private void buildClients(String mCurrentAccountName) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        if (mCurrentAccountName != null) {
            builder.setAccountName(mCurrentAccountName);
        }
        mCredentialsClient = Credentials.getClient(this);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for any request code stores "correct_permissions" as true before the
        // request-specific handling below.
        if(resultCode == RESULT_CANCELED){
            helper.addData("correct_permissions",true);
        }
        // Clears the flag even when the picker returns no data, so a dismissed picker does not
        // block later requests.
        if (requestCode == RC_CREDENTIALS_READ) {
            mIsResolving = false;
        }
        if (data != null) {
            // fortCallback is created in payByPayFort; after a recreation it is null and a 222
            // result is dropped. The result is forwarded only when data is present.
            if (requestCode == 222 && fortCallback != null) {
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }

            // A credential is read only for RESULT_OK; a save result only ends the resolving
            // state.
            if (requestCode == RC_CREDENTIALS_READ) {
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    handleCredential(data.getParcelableExtra(Credential.EXTRA_KEY));
                }
            } else if (requestCode == RC_CREDENTIALS_SAVE) {
                mIsResolving = false;
            }
        }

        // Reads the WebJsResponse extra from the returned intent; this branch relies on the result
        // for request 201 with result 301 carrying that intent.
        if (requestCode == 201 && resultCode == 301){
            WebJsResponse webJsResponse = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
            // SUCCESS asks the presenter for the order id; FAIL broadcasts the payment error; any
            // status not listed here does nothing.
            switch (webJsResponse.getOrderStatus()){
                case "PENDING":
                    // a back press or close leaves the order pending without reporting an error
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
     * A null credential is still stored in mCredential, but the static fields keep their old
     * values and the fragment is not notified.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        if(mCredential!=null){
            if(mCredential.getId()!=null){
                email = mCredential.getId().toString();
            } else {
                email = "";
            }
            if(mCredential.getGivenName()!=null){
                getGivenName = mCredential.getGivenName().toString();
            } else {
                getGivenName = "";
            }
            if(mCredential.getFamilyName()!=null){
                getFamilyName = mCredential.getFamilyName().toString();
            } else {
                getFamilyName = "";
            }
            // After the static fields are filled, the delivery fragment is told to read them, but
            // only if it is the fragment currently in the container.
            Four_FrDeliverToView oneFragment = (Four_FrDeliverToView)getSupportFragmentManager().
                    findFragmentById(R.id.contentFragment);
            if (oneFragment != null) {
                oneFragment.getCallBack();
            }
        }
    }

    /**
     * When oneTap is false, the request is limited to the Google account type; onDemandRequest
     * decides whether a resolvable failure may open the account picker.
     */
    private void requestCredentials(boolean onDemandRequest, boolean oneTap) {
        CredentialRequest.Builder credentialRequestBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!oneTap) {
            credentialRequestBuilder.setAccountTypes("https://accounts.google.com");
        }
        // With no client, nothing happens and no progress dialog is shown.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(credentialRequestBuilder.build()).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                            // The dialog is hidden first on both paths, so a picker started below
                            // does not open on top of it.
                            hideProgress();
                            if (task.isSuccessful()) {
                                handleCredential(task.getResult().getCredential());
                            } else {

                                Exception e = task.getException();
                                // Failures that cannot be resolved, or that arrive when on-demand
                                // is false, are dropped without any message.
                                if (e instanceof ResolvableApiException && onDemandRequest) {
                                    resolveResult((ResolvableApiException) e, RC_CREDENTIALS_READ);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The flag is set only after the picker has started, so a SendIntentException leaves a later
     * request free to try again.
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
        // Bound on every resume and unbound in onPause, so connectivity events arrive only while
        // the activity is in the foreground.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        // The receiver is created once per instance and stays registered through pause and stop
        // until onDestroy. Broadcasts can therefore arrive while the screen is hidden, which is
        // why most cases check active.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // Registered as not exported, so it receives broadcasts only from this app or the
            // system.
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


    @Override
    protected void onPause() {
        super.onPause();
        merlin.unbind();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that onResume registered; an activity destroyed before its
        // first resume skips this step.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or empty message is ignored, and so is any value not listed below.
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "Visit_Paymenttamaralebanesebistro":
                        if (active) {
                            openPaymentFrView();
                        }
                        break;
                    case "Visit_shippingtamaralebanesebistro":
                        // When the allow-terms preference is "true", shipping opens only after the
                        // delivery fragment's static termsChecked flag is set; otherwise it opens
                        // at once. This case does not check active.
                        if(helper.getAllowTerms()!=null && helper.getAllowTerms().equals("true")){
                            if(Four_FrDeliverToView.termsChecked){
                                openShippingView();
                            }else{
                                Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                        .setAction(getString(R.string.close), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                            }
                        }else{
                            openShippingView();
                        }

                        break;

                    case "Visit_confirmtamaralebanesebistro":
                        if (active) {
                            openConfirmFrView();
                        }
                        break;
                    case "payment_errortamaralebanesebistro":
                        if (active) {
                            // Uses replace with no back stack entry, so the error screen takes the
                            // place of the current fragment and Back does not return to it.
                            Four_FrMarchentError marchentError = new Four_FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment,marchentError);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                    case "Complete_ordertamaralebanesebistro":
                        if (active) {
                            openPdfView();
                        }
                        break;
                    case "Close_Deltamaralebanesebistro":
                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();
                            // Pops each back stack entry, then pops inclusively with a null name
                            // to clear whatever remains, before the activity finishes.
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                    case "Complete_order_after_print_pdftamaralebanesebistro":
                        if (active) {
                            // Resets the order in this order: the confirmation's static from/to,
                            // the stored order, a cart update broadcast, and the cart table,
                            // opened, emptied and closed. A toast confirms before the activity
                            // finishes.
                            Four_FrConfirmation.from = "";
                            Four_FrConfirmation.to = "";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(Four_AcMainPaymentView.this, "MenuCartUpdatetamaralebanesebistro");
                            DB_Cart_Adapter cartDbAdapter = new DB_Cart_Adapter(Four_AcMainPaymentView.this);
                            cartDbAdapter.open();
                            cartDbAdapter.clear();
                            cartDbAdapter.close();
                            Toast.makeText(Four_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;
                }
            }
        }
    }

    private void openPaymentFrView(){
        Four_FrPaymentView frPaymentView = new Four_FrPaymentView();
        showFragment(frPaymentView,true);
    }

    private void openPdfView(){
        Four_FrPrintInvoice printInvoice = new Four_FrPrintInvoice();
        showFragment(printInvoice,true);
    }

    private void openConfirmFrView(){
        Four_FrConfirmation frConfirmation = new Four_FrConfirmation();
        showFragment(frConfirmation,true);
    }

    private void openShippingView(){
        Four_FrShippingAndPayment frShippingAndPayment = new Four_FrShippingAndPayment();
        showFragment(frShippingAndPayment,true);
    }
    /**
     * Adds instead of replacing, so the earlier fragment stays beneath. With the back stack entry,
     * Back removes only the new fragment; for example, shipping opened over delivery returns to
     * delivery.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addToBackStack) {
            mFragmentTransaction.addToBackStack(null);
        }
        mFragmentTransaction.commitAllowingStateLoss();
    }



    @Override
    public void onStart() {
        super.onStart();
        // Set here as well as in onResume, so the flag is already true once the activity becomes
        // visible.
        active = true;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cleared once the activity is no longer visible; from then on, the receiver ignores most
        // navigation messages.
        active = false;
    }


    //ShowNotification
    public void ShowNotification(Context context, String title, String body, long time) {
        // The notification id is the time cast to int, which keeps the low 32 bits: 4294967297
        // becomes 1. Two calls whose times share those bits replace each other. Any exception is
        // printed and swallowed.
        try {
            NotificationCompat.Builder mBuilder;
            mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            Intent i = new Intent(context, Four_MainActivityView.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, and FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.notify((int) time, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is created on first use and then reused for later requests.
     */
    private void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        // Dismisses only a dialog that exists and is showing, so a completion without a prior show
        // does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {

            mProgressDialog.dismiss();

        }
    }
    @Override
    public void onConnect() {
        // Reconnecting only sets the flag; no positive message is shown.
        isNetworkConnected = true;

    }

    @Override
    public void onDisconnect() {
        isNetworkConnected = false;

        // The offline message is attached to the fragment container view.
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // A network that is already unavailable when Merlin binds goes through the same path as a
        // disconnect, so the offline message appears at once.
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    /**
     * PayFort Payments
     */
    public void payByPayFort(String ref, int goalTotal,PayfortLocalModel configurations){
        // A new manager is needed before the request, because PayFortPayment receives it and
        // onActivityResult forwards request 222 results to it.
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(ref, goalTotal,configurations);
    }
    private void requestForPayfortPayment(String env_id, int goalTotal,PayfortLocalModel configurations) {
        PayFortData payFortData = new PayFortData();
        // The amount is sent as the integer's decimal text, with no scaling here; for example,
        // goalTotal 1500 becomes "1500".
        payFortData.amount = String.valueOf(goalTotal);
        payFortData.command = "PURCHASE";
        payFortData.currency = configurations.getConfigurations().getCurrency();
        payFortData.customerEmail = configurations.getConfigurations().getCustomer_email();
        payFortData.language = configurations.getConfigurations().getLanguage();
        // String.valueOf on a String goes through valueOf(Object), so a null reference becomes the
        // text "null" instead of throwing.
        payFortData.merchantReference = String.valueOf(env_id);
        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);
    }
    /**
     * Assigned in onCreate; startStripeCallback requires it to be non-null.
     */
    private PaymentSheet paymentSheet;
    public void startStripeCallback(){
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        // Both values are read from preferences on each call, so "publishable_key" and
        // "client_secret" must be stored before this runs.
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), configuration);
    }

    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // A completed payment is reported through the presenter; a cancellation only shows a short
        // toast.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        }
        else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        }
        else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            // The failure's own message is shown as a long toast.
            String message = error.getMessage().toString();
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }
}
