/*
 * Hosts the sign-in flow: it places the login fragment in the content container and sends social
 * logins (Google or Facebook) to the server. On success it stores the user's details in
 * preferences. Success is not acted on directly: a delayed "close_Sign" broadcast reaches this
 * activity's own receiver, which opens the main screen and closes the task. The same receiver
 * opens the register and forgot-password screens. Every receiver action is gated by the static
 * active flag, which is true between onStart and onStop. A separate credentials flow keeps
 * mIsResolving so that only one resolution dialog runs at a time, and saves it with the credential
 * across recreation.
 */
package com.store.businessboomers.telbenor.template_two.ui.sign_in;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.SocailLoginModel;
import com.store.businessboomers.telbenor.databinding.TwoAcMainSignInBinding;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;

import java.util.Objects;

import retrofit2.Response;

public class Two_AcMainSignIn extends AppCompatActivity {

    /**
     * Set true in onStart and false in onStop; the receiver acts only while it is true, so
     * broadcasts arriving while the screen is stopped are ignored.
     */
    private static boolean active;
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    /**
     * The request codes separate results in onActivityResult: 1 for Google sign-in, 2 for reading
     * credentials, 3 for saving credentials.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    public static final int RC_SIGN_IN = 1;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * True while a resolution screen is open; resolveResult will not start a second one until a
     * result clears it.
     */
    private boolean mIsResolving = false;
    /**
     * Filled by handleCredential from a retrieved credential; a name that is absent becomes an
     * empty string.
     */
    public static String email = "", getFamilyName = "", getGivenName = "";
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private ProgressDialog mProgressDialog;
    private CallbackManager callbackManager;
    private TextView toolbarTittle;
    private TwoAcMainSignInBinding binding;
    /**
     * The launching intent's extras; when they carry a "type", it is passed on with "id" to the
     * main screen after sign-in.
     */
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_ac_main_sign_in);
        presenter = new GeneralPresenter(this);
        helper = new PreferenceHelper(this);
        initViews();

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate. This needs
        // initViews to have set mFragmentManager first.
        if (savedInstanceState == null) {
            Two_FrLoginView frLoginView = new Two_FrLoginView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, frLoginView);
            this.mFragmentTransaction.commit();
        }
        // The Facebook callback manager must exist before onActivityResult runs, because every
        // result is forwarded to it.
        callbackManager = CallbackManager.Factory.create();
        Utility.iniFacebook(this, callbackManager);
    }

    /**
     * Builds the social login request from the provider's data and posts it. On success it saves
     * the user's fields to preferences and then triggers navigation through the "close_Sign"
     * broadcast.
     */
    public void sendLoginData(String Email, String Access_token, String firstname, String lastname, String identifier, String login_type) {
        Utils.hideKeyboard(this);
        SocailLoginModel model = new SocailLoginModel();
        model.setAccessToken(Access_token);
        model.setEmail(Email);
        model.setFirstName(firstname);
        model.setLastName(lastname);
        model.setIdentifier(identifier);
        model.setLoginType(login_type);

        presenter.socialLogin(model, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int status_code) {
                LoginModel model = (LoginModel) response;
                helper.addData("", String.valueOf(Objects.requireNonNull(model).getShopUserId()));
                helper.setUser_ID(String.valueOf(model.getShopUserId()));
                helper.setEmail(model.getEmail());
                helper.setFirst_Name(model.getFirstName());
                helper.setcustomer_id(model.getCustomerId());
                helper.setLast_Name(model.getLastName());
                helper.setPhone(model.getPhoneNumber());

                // The token is written only when the server returns one.
                if (model.getToken() != null) {
                    helper.setJWT_token(model.getToken());
                }
                // The broadcast is posted after 200 ms on this thread's looper; the Receiver below
                // handles it and opens the main screen.
                new Handler().postDelayed(() -> BroadcastHelper.sendInform(Two_AcMainSignIn.this, "close_Sign"),
                        200);
            }

            @Override
            public void onResponseFailed(boolean onFailure, Object response) {
                // onFailure means the call itself failed and a generic message is shown. For an
                // HTTP error, 401 shows the wrong credentials message and any other code shows the
                // generic one.
                if (onFailure) {
                    Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    if (((Response) response).code() == 401) {
                        Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // Logs out of Facebook each time the screen starts, so a Facebook login here does not
        // reuse an earlier session.
        LoginManager.getInstance().logOut();
        super.onStart();
        active = true;

    }

    private void initViews() {
        changeStatusBarColor();

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        extras = getIntent().getExtras();
    }


    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Creates the credentials client; requestCredentials does nothing while that client is null. A
     * non-null email is set as the account name on the Google options builder.
     */
    private void buildClients(String email) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (email != null) {
            builder.setAccountName(email);
        }

        mCredentialsClient = Credentials.getClient(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the resolving flag and the current credential across recreation, such as a
        // rotation while a resolution screen is open.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook manager sees every result before the request code switch below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RC_SIGN_IN:
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
                break;

            case RC_CREDENTIALS_READ:
                // This is the result from a Credentials.request(...) call.
                mIsResolving = false;

                if (resultCode == RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                }
                break;

            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;

        }
    }

    /**
     * getResult throws ApiException when Google sign-in failed, which shows an error message.
     * Otherwise the display name is split on runs of whitespace.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount acct = task.getResult(ApiException.class);

            String Email = acct.getEmail();
            String fullName = acct.getDisplayName();

            String[] firstLast = fullName.split("\\s+");

            // Only a name of exactly two parts is sent: "Ana Lopez" becomes first name Ana and
            // last name Lopez. "Ana" or "Ana Maria Lopez" sends no request and shows nothing.
            if (firstLast.length == 2) {
                String name = firstLast[0];
                String surname = firstLast[1];
                sendLoginData(Email, acct.getIdToken(), name, surname, "YOUR_GOOGLE_API_KEY", "GOOGLE");
            }

        } catch (ApiException e) {
            Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stores the credential and copies its id and names into the static fields. It then tells the
     * login fragment, if that fragment is in the content container, through getCallBack.
     */
    private void handleCredential(Credential cred) {
        mCredential = cred;
        email = cred.getId();
        if (cred.getGivenName() != null) {
            getGivenName = cred.getGivenName();
        } else {
            getGivenName = "";
        }
        if (cred.getFamilyName() != null) {
            getFamilyName = cred.getFamilyName();
        } else {
            getFamilyName = "";
        }
        Two_FrLoginView frLoginView = (Two_FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (frLoginView != null) {
            frLoginView.getCallBack();
        }
    }

    /**
     * Asks for saved credentials with password login enabled; the Google account type is added
     * when googleSignInOnly is false. A loading dialog shows until the task completes.
     */
    private void requestCredentials(boolean resolve, boolean googleSignInOnly) {
        CredentialRequest.Builder mCredentialRequest = new CredentialRequest.Builder().setPasswordLoginSupported(true);

        if (!googleSignInOnly) {
            mCredentialRequest.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            AlertDialog.Companion.loading(Two_AcMainSignIn.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            mCredentialsClient.request(mCredentialRequest.build()).addOnCompleteListener(task -> {
                AlertDialog.Companion.cancelDialog();
                // On success it returns at once. On failure a resolution is started only when the
                // exception is resolvable and resolve is true, with the result coming back under
                // RC_CREDENTIALS_READ.
                if (task.isSuccessful()) {
                    return;
                }
                Exception e = task.getException();
                if (e instanceof ResolvableApiException) {

                    if (resolve) {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        resolveResult(rae, RC_CREDENTIALS_READ);
                    }
                }
            });
        }
    }

    /**
     * Returns at once while a resolution is already open. The flag becomes true only after the
     * resolution screen launches, and is reset if launching throws.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        if (this.mIsResolving)
            return;

        try {
            rae.startResolutionForResult(this, requestCode);
            this.mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            this.mIsResolving = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is created and registered once per instance. It is not exported, so only
        // broadcasts from this app reach it, and only those whose action is exactly this literal
        // text.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter i = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, i, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only what onResume registered, so a screen destroyed before onResume does
        // not try to unregister.
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Reads the command from the intent extra and ignores null or empty values; each command runs
     * only while the screen is active.
     */
    private class Receiver extends BroadcastReceiver {
        public void onReceive(Context c, Intent i) {
            String sign = i.getStringExtra("@string/mn");
            if (sign != null && sign.length() > 0) {
                switch (sign) {

                    case "Visit_register":
                        if (active) {
                            openRegisterFrView();
                        }
                        break;
                    case "Visit_forget_password":
                        if (active) {
                            Intent intent = new Intent(Two_AcMainSignIn.this, Two_FrForgotPassword.class);
                            startActivity(intent);
                        }
                        break;
                    // Opens the main screen, passing on "type" and "id" when the launch extras had
                    // a type. finishAffinity then closes this activity and the ones below it in
                    // the task, and the Facebook session is disconnected.
                    case "close_Sign":
                        if (active) {
                            Intent intent = new Intent(Two_AcMainSignIn.this, Two_MainActivityView.class);
                            if (extras != null && extras.getString("type") != null) {
                                intent.putExtra("type", extras.getString("type"));
                                intent.putExtra("id", extras.getInt("id"));
                            }
                            startActivity(intent);
                            finishAffinity();
                            Utility.disconnectFromFacebook();
                        }
                        break;
                }
            }
        }
    }

    private void openRegisterFrView() {
        Intent intent = new Intent(this, Two_FrRegisterView.class);
        startActivity(intent);

    }

    /**
     * Each call begins a new transaction, because a committed one cannot be reused. It replaces
     * the content with slide animations, and when back is true it adds a back stack entry so Back
     * returns to the previous fragment.
     */
    private void showFragment(Fragment fragment, boolean back) {
        this.mFragmentTransaction = this.mFragmentManager.beginTransaction();

        this.mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);

        this.mFragmentTransaction.replace(R.id.contentFragment, fragment);

        if (back)
            this.mFragmentTransaction.addToBackStack(null);

        this.mFragmentTransaction.commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }
}
