/*
 * Hosts sign-in: it puts One_FrLoginView in the content container, wires a Facebook
 * CallbackManager and can read saved credentials through the Google credentials client. A
 * credential it reads fills the public static email and name fields, and then the login fragment's
 * getCallBack is called. sendLoginData posts a social login through the presenter, saves the
 * returned user into PreferenceHelper and broadcasts "close_Sign" 200 ms later. The receiver
 * registered in onResume handles that command along with "set_login" and "Visit_register". The
 * static active flag, true between onStart and onStop, gates every receiver command, so commands
 * arriving while the screen is stopped are dropped.
 */
package com.store.businessboomers.telbenor.template_one.ui.sign_in;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.SocailLoginModel;
import com.store.businessboomers.telbenor.databinding.OneAcMainSignInBinding;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import retrofit2.Response;

public class One_AcMainSignIn extends AppCompatActivity {

    /**
     * These fields are static, so the last credential values read are shared by any code that
     * reads them and outlive this activity. handleCredential sets both name fields, using "" for a
     * name the credential lacks.
     */
    public static String email = "", getGivenName = "", getFamilyName = "";
    /**
     * Request codes let onActivityResult tell a credential read from a save; RC_SIGN_IN results
     * are ignored.
     */
    private static final int RC_SIGN_IN = 1, RC_CREDENTIALS_READ = 2, RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving", KEY_CREDENTIAL = "key_credential";
    Bundle extras;
    /**
     * Set true in onStart and false in onStop; the receiver acts only while it is true.
     */
    private static boolean active = false;
    private OneAcMainSignInBinding binding;
    private TextView toolbarTittle;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private boolean isReciverRegistered = false;
    private PreferenceHelper helper;
    private Receiver receiver;
    private GeneralPresenter presenter;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * True while a credential resolution screen is open, which stops resolveResult from launching
     * a second one. It is cleared when that screen's result arrives.
     */
    private boolean mIsResolving = false;
    private ProgressDialog mProgressDialog;
    private long mLastClickTime = 0;
    private CallbackManager callbackManager;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.one_ac_main_sign_in);

        // initViews must run before the fragment block, because it sets mFragmentManager and
        // toolbarTittle.
        initViews();
        presenter = new GeneralPresenter(this);// init  Presenter
        helper = new PreferenceHelper(this);

        // One_FrLoginView is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would reset the fragment.
        if (savedInstanceState == null) {

            One_FrLoginView mFragment = new One_FrLoginView();
            mFragmentTransaction = mFragmentManager.beginTransaction();

            mFragmentTransaction.replace(R.id.contentFragment, mFragment);
            mFragmentTransaction.commit();
        }
        // The callback manager must exist before onActivityResult runs, since every result is
        // forwarded to it first.
        callbackManager = CallbackManager.Factory.create();
        Utility.iniFacebook(this, callbackManager);
        printHashKey();
    }

    @Override
    protected void onStart() {
        // Logs out any Facebook session each time the screen becomes visible, so every Facebook
        // login here starts fresh.
        LoginManager.getInstance().logOut();
        super.onStart();
        active = true;
    }

    /**
     * For each signing certificate of the package named in the call, logs a Base64 SHA digest
     * under the tag "printHashKey:". Flag 0 is Base64.DEFAULT, which ends the text with a newline.
     * If that package is not installed, a stack trace is printed and nothing is logged.
     */
    private void printHashKey() {
        // Log the SHA hash of each signing certificate
        try {
            PackageInfo info = getPackageManager().getPackageInfo("telbenor.glow", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("printHashKey:", Base64.encodeToString(md.digest(), 0));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        changeStatusBarColor();
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        // The back button is debounced at 500 ms, so a double tap cannot trigger back twice.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Launch extras are kept so that "close_Sign" can forward "type" and "id" to the main
        // screen.
        extras = getIntent().getExtras();
    }

    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
    }

    /**
     * Creates the credentials client that requestCredentials depends on; until this has run,
     * requestCredentials does nothing.
     */
    private void buildClients(String emailAddress) { // Create a Google Sign In config
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail(); // Set the custom email address to let user select
        if (emailAddress != null) {
            builder.setAccountName(emailAddress);
        }
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // SaveInstanceState will lose the credential object so we must save it
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to Facebook's callback manager first, so a Facebook login result is
        // delivered whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:  // Result returned from start resolution for result, this will be
                // trigger from requestCredentials and resolveResult
                mIsResolving = false;
                // A cancelled read leaves the stored credential and the static fields unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // Credential Read success
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:  // The result of the credential save dialog
                mIsResolving = false;
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the credential for onSaveInstanceState and copies its id into the static email. It
     * copies the given and family names into the static name fields, using "" for a null name,
     * then calls getCallBack on the login fragment if one is in the container.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        if (IdentityProviders.GOOGLE.equals(credential.getAccountType())) {
            // Google account: nothing extra is done here
        }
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

        // The content container must hold an One_FrLoginView here. Any other fragment type there
        // throws ClassCastException.
        One_FrLoginView fragment = (One_FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (fragment != null) {
            fragment.getCallBack();

        }
    }

    /**
     * Reads a saved credential: password credentials always, plus Google accounts unless
     * passwordsOnly is true. A loading dialog covers the request and is cancelled on any outcome.
     * On failure, only a resolvable error with shouldResolve true opens a chooser, whose result
     * arrives in onActivityResult under RC_CREDENTIALS_READ; other failures end silently.
     */
    private void requestCredentials(boolean shouldResolve, boolean passwordsOnly) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder().setPasswordLoginSupported(true);
        if (!passwordsOnly) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }
        if (mCredentialsClient != null) {
            AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);

            mCredentialsClient.request(crBuilder.build()).addOnCompleteListener(task -> {
                AlertDialog.Companion.cancelDialog();

                if (task.isSuccessful()) {// Successfully read the credential without any user interaction
                    handleCredential(task.getResult().getCredential());
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof ResolvableApiException && shouldResolve) {// Let the user resolve it
                        ResolvableApiException rae = (ResolvableApiException) exception;
                        resolveResult(rae, RC_CREDENTIALS_READ);
                    }
                }
            });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {

        // The flag is set only after startResolutionForResult returns, so a failed launch leaves
        // it false and a later call may try again.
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Needs initViews to have run first, since toolbarTittle is set there.
     */
    public void setTittle(String toolbarName) {
        toolbarTittle.setText(toolbarName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only when receiver is null keeps repeated resumes from registering twice.
        // The receiver stays registered until onDestroy, and the active flag covers the stopped
        // time. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (receiver == null) {
            receiver = new Receiver();
            // The action here and the extra key read in onReceive are the literal strings shown,
            // and a sender must use the same values to reach this receiver.
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering only after a registration avoids the IllegalArgumentException that
        // unregistering an unknown receiver throws.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void openRegisterFrView() {
        startActivity(new Intent(this, One_FrRegisterView.class));
    }

    /**
     * Replaces the container's fragment with slide animations for enter, exit, pop enter and pop
     * exit. With Add_to_backstack true, the back button undoes the change.
     */
    private void showFragment(Fragment fragment, boolean Add_to_backstack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.setCustomAnimations(
                R.anim.slide_in
                , R.anim.slide_out
                , R.anim.pop_out
                , R.anim.pop_in);

        mFragmentTransaction.replace(R.id.contentFragment, fragment);

        if (Add_to_backstack) {
            mFragmentTransaction.addToBackStack(null);
        }

        mFragmentTransaction.commit();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing or empty command is ignored, and so is any command not listed below.
            String request = intent.getStringExtra("@string/mn");
            if (request != null && request.length() > 0) {
                switch (request) {
                    case "set_login":
                        if (active) {
                            setTittle(getResources().getString(R.string.login));
                        }
                        break;
                    case "Visit_register":
                        if (active) {
                            openRegisterFrView();
                        }
                        break;

                    case "close_Sign":
                        if (active) {
                            Intent mainactivity = new Intent(One_AcMainSignIn.this, One_MainActivityView.class);
                            // "type" and "id" are forwarded only when the launch extras held a
                            // non-null "type"; a missing "id" is sent as 0, the default of
                            // Bundle.getInt.
                            if (extras != null && extras.getString("type") != null) {
                                mainactivity.putExtra("type", extras.getString("type"));
                                mainactivity.putExtra("id", extras.getInt("id"));
                            }
                            startActivity(mainactivity);
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so back from the main screen does not return to sign-in.
                            finishAffinity();
                            Utility.disconnectFromFacebook();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Sends the social login fields to the server. On success it saves the user id, email, names,
     * customer id and phone in PreferenceHelper, and it saves the JWT only when one came back, so
     * a null token keeps whatever was stored before. The presenter and helper must already exist
     * from onCreate.
     */
    public void sendLoginData(String email, final String accessToken, String firstName, String lastName, String identifier, final String loginType) {
        Utils.hideKeyboard(this);

        SocailLoginModel model = new SocailLoginModel();
        model.setAccessToken(accessToken);
        model.setEmail(email);
        model.setFirstName(firstName);
        model.setLastName(lastName);
        model.setIdentifier(identifier);
        model.setLoginType(loginType);

        presenter.socialLogin(model, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object model, int requestCode) {
                LoginModel loginModel = (LoginModel) model;
                // requireNonNull makes a null model fail here with a NullPointerException before
                // anything is saved.
                helper.addData("", String.valueOf(Objects.requireNonNull(loginModel).getShopUserId()));
                helper.setUser_ID(String.valueOf(loginModel.getShopUserId()));
                helper.setEmail(loginModel.getEmail());
                helper.setFirst_Name(loginModel.getFirstName());
                helper.setcustomer_id(loginModel.getCustomerId());

                helper.setLast_Name(loginModel.getLastName());
                helper.setPhone(loginModel.getPhoneNumber());

                if (loginModel.getToken() != null) {
                    helper.setJWT_token(loginModel.getToken());

                }

                // The close command is broadcast 200 ms later rather than at once; the receiver
                // then opens the main screen, but only if this activity is still started.
                final Handler handler = new Handler();
                final Runnable r = () -> BroadcastHelper.sendInform(One_AcMainSignIn.this, "close_Sign");
                handler.postDelayed(r, 200);
            }

            @Override
            public void onResponseFailed(boolean networkFailure, Object response) {
                // A 401 shows the wrong-credentials message. A network failure and other codes
                // show the generic failure message.
                if (networkFailure) {
                    Toast.makeText(One_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else if (((Response) response).code() == 401) {
                    Toast.makeText(One_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(One_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
