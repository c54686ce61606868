/*
 * Sign-in fragment hosted by Two_AcMainSignIn. Email or phone with password goes through
 * LoginGeneric.login from the button, the keyboard Done key, or a fingerprint prompt that replays
 * credentials saved in preferences. Google sign-in hands the account's email, split name and a
 * token to the host's sendLoginData. The face view forwards taps to the facebook button. Forgot
 * password opens a dialog, and sign-up goes to phone verification or a "Visit_register" broadcast.
 * Every button shares mLastClickTime, so any tap within 500 ms of the last accepted one is
 * ignored. Broadcasts "set_login" on resume and "close_Sign" after a direct login.
 */
package com.store.businessboomers.telbenor.template_two.ui.sign_in;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.PhoneVerificationActivity;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_DialogForgotPassowrd;
import com.store.businessboomers.telbenor.comman.callBack.Login;
import com.store.businessboomers.telbenor.comman.callBack.SignIn;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.telbenor.comman.components.genericPackage.LoginGeneric.LoginInterface;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.databinding.TwoFrLoginViewBinding;

import java.util.Objects;

import retrofit2.Response;

/**
 * As a BiometricCallback the fragment receives the fingerprint prompt's results, and as Login it
 * answers getCallBack.
 */
public class Two_FrLoginView extends Fragment implements View.OnClickListener, Login , BiometricCallback {
    /**
     * Set only by Login() and cleared in each of its result branches; while true, the sign-up tap
     * does nothing.
     */
    private boolean login_OnProgress = false;
    private TwoFrLoginViewBinding binding;
    private GeneralPresenter presenter;
    private LoginGeneric loginGeneric;
    private PreferenceHelper helper;
    private long mLastClickTime = 0;
    /**
     * Whether a successful login stores the credentials for fingerprint login. initialize sets it
     * true, and the checkbox listener changes it only on later toggles.
     */
    private boolean IsFingerSave = false;
    /**
     * Empty until the messaging token task succeeds on a device where Utils.IsGMSfound is true;
     * used as the fallback Google token.
     */
    String tokenDevice = "";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fr_login_view, container, false);
        presenter = new GeneralPresenter(getContext());
        // Presenter, LoginGeneric and preferences are created before initialize, which reads
        // preferences and wires listeners that use them.
        loginGeneric = new LoginGeneric(getActivity(), presenter);
        helper = new PreferenceHelper(getActivity());

        initialize();
        // The token arrives asynchronously, so a Google sign-in finished before it completes falls
        // back to "".
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful() && Utils.IsGMSfound(getActivity()))
                            tokenDevice = task.getResult();
                    }
                });
        initGmail();
        new SignIn() {
            @Override
            public void getCallBack() {
            }
        };
        // The social row is made visible only when Utility.checkSupportSocialLogin allows it;
        // otherwise its layout visibility stands.
        if (Utility.checkSupportSocialLogin(getActivity())) {
            binding.face.setVisibility(View.VISIBLE);

        }
        // The facebook button asks for the "email" permission when it runs its login.
        binding.facebook.setPermissions("email");
        return binding.getRoot();
    }

    private void initialize() {
        // A saved fingerprint user name hides the save box and shows fingerprint login; without
        // one, the save box shows checked and fingerprint login is hidden.
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
            binding.savefingerprint.setChecked(false);
            binding.savefingerprint.setVisibility(View.GONE);
            binding.LogWithFinger.setVisibility(View.VISIBLE);
        } else {

            binding.savefingerprint.setChecked(true);
            binding.savefingerprint.setVisibility(View.VISIBLE);
            binding.LogWithFinger.setVisibility(View.GONE);


        }
        // Runs after setChecked and before the listener is attached, so it stays true even when
        // the box was just unchecked and hidden.
        IsFingerSave=true;
        binding.txtPassword.setHintAnimationEnabled(false);
        binding.password.setHint(getActivity().getResources().getString(R.string.password));
        binding.LogWithFinger.setOnClickListener(this);
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> IsFingerSave = isChecked);
        binding.btnServerLogin.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.face.setOnClickListener(this);
        binding.signUpLayout.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        // to undrLine The forget password in the sign in page
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Pre-fills the last stored email when preferences hold one.
        if (helper.getEmail() != null) {
            binding.autoemail.setText(helper.getEmail());
        }
        // The Done key runs the same login as the button but skips the 500 ms guard; returning
        // true consumes the action.
        binding.password.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_DONE) {
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(), binding.password.getText().toString().trim(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean isSuccess) {

                            }
                        });
                return true;
            }
            return false;
        });
        // "1" shows sign-up, any other stored value hides it, and null leaves the layout's
        // visibility.
        if (helper.getAllow_registration() != null) {
            if (helper.getAllow_registration().equals("1")) {
                binding.signUpLayout.setVisibility(View.VISIBLE);
            } else {
                binding.signUpLayout.setVisibility(View.GONE);
            }
        }

        // Only the exact string "true" switches the hint to email-or-phone.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        } else {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        }

    }

    @Override
    public void getCallBack() {
        // Copies the static email held by Two_AcMainSignIn into the field.
        binding.autoemail.setText(Two_AcMainSignIn.email);

    }

    /**
     * Logs in through the presenter directly, without LoginGeneric. On success it stores the
     * profile image under "userProfile", saves the credentials for fingerprint login when
     * IsFingerSave is set, plays the button's done animation if the fragment is still attached,
     * and broadcasts "close_Sign" 200 ms later.
     */
    public void Login(String user, String pass) {
        login_OnProgress = true;
        presenter.loginUser(user, pass, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseType) {
                LoginModel loginModel = (LoginModel) data;
                helper.addData("userProfile", loginModel.getImage());
                if (IsFingerSave) {
                    helper.setBiometricUserName(user);
                    helper.setBiometricPassword(pass);
                }
                final Handler handler = new Handler();

                // Skipped when detached, because getResources and the color lookup need a host.
                if (getActivity() != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);
                    binding.btnServerLogin.doneLoadingAnimation(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.DefaultPrimaryDark), bitmap);
                }
                login_OnProgress = false;
                handler.postDelayed(() -> BroadcastHelper.sendInform(getActivity(), "close_Sign"), 200);


            }

            @Override
            public void onResponseFailed(boolean networkIssue, Object data) {
                // A network failure and any HTTP code other than 401 show the same failed-login
                // toast; 401 shows the wrong-credentials toast.
                if (networkIssue) {
                    login_OnProgress = false;
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    // Without a network issue the failure data is a Retrofit Response, so its HTTP
                    // code is read.
                    Response r = (Response) data;
                    if (r.code() == 401) {
                        login_OnProgress = false;
                        Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();

                    } else {
                        login_OnProgress = false;
                        Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();

                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnServerLogin: {
                // Each case checks and stamps the shared timer, so a tap on one button also blocks
                // a different button for 500 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(), binding.password.getText().toString().trim(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean isSuccess) {

                            }
                        });
                break;
            }
            case R.id.sign_up_layout: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // Ignored while Login() is running. Phone verification opens only when login by
                // mobile is "true" and the OTP status is on; otherwise the host is told to show
                // registration.
                if (!login_OnProgress) {
                    if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && helper.getOtpStatus())
                        startActivity(new Intent(getContext(), PhoneVerificationActivity.class));
                    else
                        BroadcastHelper.sendInform(getActivity(), "Visit_register");
                }
                break;
            }

            case R.id.forgot_password: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // show the forgot password dialog and send the reset request for the entered address
                Four_DialogForgotPassowrd dialogForgotPassowrd = new Four_DialogForgotPassowrd(getActivity());
                // On success the dialog's message is the address sent to resetPassword, and the
                // dialog closes when that reset triggers its callback; on failure it closes at
                // once with an error toast.
                dialogForgotPassowrd.Show_forgot_dialog((isSuccess, message) -> {
                    if (isSuccess) {
                        Utils.hideKeyboard(getActivity());
                        loginGeneric.resetPassword(message, new CallProcess() {
                            @Override
                            public void Trigger() {
                                dialogForgotPassowrd.dismiss();
                            }
                        });
                    } else {
                        dialogForgotPassowrd.dismiss();
                        Toast.makeText(getActivity(), getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    }
                });
                break;
            }

            case R.id.face: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Forwards the tap so the facebook button's own login flow runs.
                binding.facebook.performClick();
                break;
            }
            case R.id.LogWithFinger: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Builds the system fingerprint prompt with this fragment as the callback; a match
                // arrives in onAuthenticationSuccessful.
                new BiometricManager
                        .BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build()
                        .authenticate(this);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including a return from the Google or fingerprint screens.
        BroadcastHelper.sendInform(getActivity(), "set_login");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.btnServerLogin.dispose();
    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Button 0 opens fingerprint enrollment on Android P and later, or the security settings
        // on older releases; button 1 only closes the dialog.
        AlertDialog.Companion.warrning(Objects.requireNonNull(getActivity()), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok)
                , getString(R.string.Cancels), "warning", true, which -> {
                    if (which == 0) {
                        AlertDialog.Companion.cancelDialog();
                        // ACTION_FINGERPRINT_ENROLL exists only from API 28, hence the version
                        // branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (which == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationCancelled() {

    }

    @Override
    public void onAuthenticationSuccessful() {
        // The stored credentials are replayed only when both the user name and the password are
        // non-empty.
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") &&
                helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
            loginGeneric.login(IsFingerSave, helper.getBiometricUserName(), helper.getBiometricPassword(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                @Override
                public void isLogin(boolean isSuccess) {

                }
            });
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    /**
     * Built in initGmail and used by signIn and onStart.
     */
    GoogleSignInClient mGoogleSignInClient;

    private void initGmail() {
        // Only the email is requested, not an ID token, so getIdToken below returns null and the
        // device token is sent instead.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                signIn();
            }


        });

    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Request code 1 is the one onActivityResult matches.
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which leads to
            // the error toast.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String email = account.getEmail();
            String full_name = account.getDisplayName() == null ? "" : account.getDisplayName();

            // Splits at the first run of whitespace: "Ana Maria Lopez" gives "Ana" and "Maria
            // Lopez", "Cher" gives "Cher" and "", and a missing name gives "" for both.
            String[] parts = full_name.trim().split("\\s+", 2);

            String first_name = parts[0];
            String last_name = parts.length > 1 ? parts[1] : "";
            String token = account.getIdToken();
            if (token == null || token.isEmpty()) // fall back to the device token when no id token is available
                token = tokenDevice;
            String api_key = "YOUR_GOOGLE_API_KEY";
            // The provider tag goes to the host, which must be Two_AcMainSignIn, or the cast
            // throws ClassCastException.
            String from = "GOOGLE";
            ((Two_AcMainSignIn) getActivity()).sendLoginData(email, token, first_name, last_name, api_key, from);

        } catch (ApiException e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        // Signs out any account left from an earlier sign-in, so the next sign-in intent asks for
        // an account again instead of reusing it.
        if (GoogleSignIn.getLastSignedInAccount(getActivity()) != null) {
            mGoogleSignInClient.signOut();
        }
        super.onStart();
    }
}
