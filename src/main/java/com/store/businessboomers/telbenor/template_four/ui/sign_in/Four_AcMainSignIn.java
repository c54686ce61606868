/*
 * Runs the sign-in screen, which shows a login fragment in the contentFragment container and
 * coordinates Facebook, Google Play services Credentials and social-login flows around it. Other
 * components talk to it through broadcasts whose message extra selects an action: close the
 * screen, reset the title or open registration. The static active flag is true between onStart and
 * onStop, and these actions are carried out only while it is true. Names picked from a saved
 * credential go into public static fields and the fragment is notified. A successful social login
 * stores the user in preferences and then broadcasts close_Sign, which this activity's own
 * receiver handles to open the main screen.
 */
package com.store.businessboomers.telbenor.template_four.ui.sign_in;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.store.businessboomers.telbenor.databinding.FourAcMainSignInBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import retrofit2.Response;

public class Four_AcMainSignIn extends AppCompatActivity {
    /**
     * Request codes 1, 2 and 3 tell results apart in onActivityResult, so they must stay distinct;
     * RC_SIGN_IN results are accepted there and ignored.
     */
    private static final int RC_SIGN_IN = 1;
    private FourAcMainSignInBinding binding;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * Static, so it is shared by every instance of this activity; the receiver skips its actions
     * while it is false.
     */
    private static boolean active = false;
    private TextView toolbarTittle;
    private Receiver receiver;
    /**
     * Set only once registration has been requested, so onDestroy never unregisters a receiver
     * that was never registered.
     */
    private boolean isReceiverRegistered = false;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private CredentialsClient mCredentialsClient;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * Blocks a second resolution UI while one is pending; onActivityResult clears it for both
     * credential request codes, and it is written to the saved state.
     */
    private boolean mIsResolving = false;
    private Credential mCredential;
    private final static int RC_CREDENTIALS_READ = 2;
    private final static int RC_CREDENTIALS_SAVE = 3;
    /**
     * Public static so other classes can read them after handleCredential fills them; the two name
     * fields fall back to "" when the credential has no such name.
     */
    public static String email = "";
    public static String getGivenName = "";
    public static String getFamilyName = "";
    /**
     * Launch intent extras, which may be null; their "type" and "id" are passed on to the main
     * screen when sign-in closes.
     */
    Bundle extras;
    private CallbackManager callbackManager;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_ac_main_sign_in);
        initViews();
        presenter = new GeneralPresenter(this);
        helper = new PreferenceHelper(this);
        // After recreation the FragmentManager restores the existing fragment itself, so a new
        // login fragment is added only on first creation.
        if (savedInstanceState == null) {
            Four_FrLoginView fragment = new Four_FrLoginView();
            // mFragmentManager is assigned in initViews, so initViews must run before this line.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commit();
        }
        // onActivityResult forwards every result to callbackManager, so it must exist before any
        // result can arrive.
        callbackManager = CallbackManager.Factory.create();
        Utility.iniFacebook(Four_AcMainSignIn.this, callbackManager);
        printHashKey();
    }

    @Override
    protected void onStart() {
        // Logs out of Facebook on every start, before super.onStart, so each visit begins with no
        // Facebook session.
        LoginManager.getInstance().logOut();
        super.onStart();
        active = true;
    }

    /**
     * Computes an SHA digest of each signing certificate of the named package and logs it in
     * Base64; if the package is not installed, the exception is printed and nothing is logged.
     */
    private void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("telbenor.glow", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("printHashKey:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    private void initViews() {
        changeStatusBarColor();
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // The time is stored only for accepted clicks: clicks at 1000 ms and 1300 ms give 300
            // < 500, so the second is ignored, while a click at 1600 ms gives 600 and goes
            // through.
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        extras = getIntent().getExtras();
    }


    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Keeps the resolving flag and the last credential across recreation under the two KEY_
        // constants.
        out.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        out.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook gets each result first, whatever its request code, so its login callback fires
        // even though the switch below does not handle that code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                mIsResolving = false;
                // The picked credential is in EXTRA_KEY only when the picker returns RESULT_OK; a
                // cancel just clears the flag.
                if (resultCode == Activity.RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
    }


    /**
     * Starts the Play services resolution UI unless one is already pending; its result arrives in
     * onActivityResult under the given request code.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                // Set only after the intent was launched; if launching throws, the flag stays
                // false, so a later call can try again.
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Other components are told about the back press with "loginPressedBack" before default
        // back handling finishes the activity.
        BroadcastHelper.sendInform(this, "loginPressedBack");
        super.onBackPressed();
    }

    /**
     * toolbarTittle is found in initViews, so this is only valid after onCreate.
     */
    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key here and the filter action below are literal strings, so senders must
            // use exactly the same text.
            String message = intent.getStringExtra("@string/mn");
            // A null or empty message is ignored.
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "close_Sign":
                        if (active) {
                            Intent iMain;
                            iMain = (new Intent(Four_AcMainSignIn.this, Four_MainActivityView.class));
                            // "type" and "id" are forwarded only when "type" is present; getInt
                            // returns 0 when "id" is absent.
                            if (extras != null && extras.getString("type") != null) {
                                iMain.putExtra("type", extras.getString("type"));
                                iMain.putExtra("id", extras.getInt("id"));
                            }
                            Four_AcMainSignIn.this.startActivity(iMain);
                            // finishAffinity closes this activity and those below it with the same
                            // affinity, so back from the main screen does not return to sign-in.
                            Four_AcMainSignIn.this.finishAffinity();
                            Utility.disconnectFromFacebook();
                        }
                        break;
                    case "set_login":
                        if (active) {
                            setTittle(getResources().getString(R.string.sign_in));
                        }
                        break;
                    case "Visit_register":
                        if (active)
                            openRegisterFrView();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is created and registered once; later onResume calls skip this because the
        // field is no longer null.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (isReceiverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void openRegisterFrView() {
        // Registration runs as a separate activity, leaving this one below it in the task.
        startActivity(new Intent(this, Four_FrRegisterView.class));
    }

    private void changeStatusBarColor() {
        Window window = this.getWindow();
        // The translucent flag is cleared and the system-bar-backgrounds flag added because
        // setStatusBarColor has no effect without them.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
    }

    /**
     * When the flag is true the replace goes on the back stack, so back reverses it with the pop
     * animations; otherwise it cannot be undone with back.
     */
    private void showFragment(Fragment fragment, boolean Fragment) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.replace(R.id.contentFragment, fragment);
        if (Fragment) mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * mCredentialsClient stays null until this runs, and requestCredentials does nothing while it
     * is null.
     */
    private void buildClients(String accountName) {
        // Build GSO
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }
        // Build client
        mCredentialsClient = Credentials.getClient(this);

    }

    /**
     * The cast requires that the fragment now in contentFragment be a Four_FrLoginView; the static
     * fields are filled before the fragment is called.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;

        if ("https://accounts.google.com".equals(credential.getAccountType())) {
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

        Four_FrLoginView frLoginView = (Four_FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);

        if (frLoginView != null) {
            frLoginView.getCallBack();
        }
    }

    /**
     * Password credentials are always requested; Google accounts are added unless onlyPasswords is
     * true.
     */
    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder().setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            crBuilder.setAccountTypes("https://accounts.google.com");
        }

        if (mCredentialsClient != null) {
            // The loading dialog is cancelled first in onComplete, on both success and failure.
            AlertDialog.Companion.loading(this, this.getString(R.string.loading), this.getString(R.string.pleasewait), false);

            Task<CredentialRequestResponse> task = mCredentialsClient.request(crBuilder.build());
            task.addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
                @Override
                public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                    AlertDialog.Companion.cancelDialog();
                    if (task.isSuccessful()) {
                        handleCredential(task.getResult().getCredential());
                        return;
                    }

                    Exception e = task.getException();
                    // Any failure that is not resolvable, or resolvable with shouldResolve false,
                    // ends here with no message.
                    if (e instanceof ResolvableApiException) {
                        // The read request needs UI to be resolved, e.g. picking one of several saved credentials.
                        ResolvableApiException rae = (ResolvableApiException) e;
                        if (shouldResolve) {
                            // Show the account picker and sign in on selection.
                            resolveResult(rae, RC_CREDENTIALS_READ);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Hides the keyboard, packs the social account data into a SocailLoginModel and sends it
     * through the presenter; both callbacks run in this activity.
     */
    public void sendLoginData(final String email, String getToken, String getGivenName, String getFamilyName, String getId, String getType) {
        Utils.hideKeyboard(this);
        SocailLoginModel data = new SocailLoginModel();
        data.setAccessToken(getToken);
        data.setEmail(email);
        data.setFirstName(getGivenName);
        data.setLastName(getFamilyName);
        data.setIdentifier(getId);
        data.setLoginType(getType);
        presenter.socialLogin(data, true, new GeneralCallBack() {
            @Override
            public void onResponseFailed(boolean response, Object object) {
                // A true response flag (no answer) means login failed. Otherwise object is taken to be a
                // Retrofit Response, and a 401 means wrong credentials.
                if (response) {
                    Toast.makeText(Four_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    // With a false flag the cast assumes object is a Retrofit Response; 401 shows
                    // the wrong-credentials text, any other code the generic failure.
                    if (((Response)object).code() == 401) {
                        Toast.makeText(Four_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(Four_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void dataResponse(Object object, int statusCode) {
                LoginModel main = (LoginModel) object;
                // requireNonNull throws if the presenter passes a null body; the shop user id is
                // stored twice, once under an empty key and once as the user id.
                helper.addData("", String.valueOf(Objects.requireNonNull(main).getShopUserId()));
                helper.setUser_ID(String.valueOf(main.getShopUserId()));
                helper.setEmail(main.getEmail());
                helper.setFirst_Name(main.getFirstName());
                helper.setcustomer_id(main.getCustomerId());
                helper.setLast_Name(main.getLastName());
                helper.setPhone(main.getPhoneNumber());
                // The token is written only when present, so a null token leaves any earlier
                // stored token in place.
                if (main.getToken() != null)
                    helper.setJWT_token(main.getToken());
                // After 200 ms close_Sign reaches this activity's own receiver, which opens the
                // main screen only if the activity is still active.
                new Handler().postDelayed(() -> BroadcastHelper.sendInform(Four_AcMainSignIn.this, "close_Sign"), 200L);
            }
        });
    }
}
