package com.store.businessboomers.telbenor.comman.components.genericPackage.LoginGeneric;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.ResetPasswordResponse;

import java.util.Objects;

import retrofit2.Response;

/**
 * Runs login and password-reset requests through GeneralPresenter and reports the outcome on the
 * views passed in, using snackbars, toasts and the button animation. The login_OnProgress flag is
 * the only state kept between calls.
 */
public class LoginGeneric {
    // variables to represent context
    private Context context;
    // Creating object from general presenter to access the method
    private GeneralPresenter presenter;
    // Creating helper to read and store user data in his preferences
    private PreferenceHelper helper;
    // Creating boolean flag to check if the login process is still in progress or not
    private boolean login_OnProgress = false;
    // Creating object from Validator Class
    private Validator validator = new Validator();

    // add constructor with context and presenter as a params
    public LoginGeneric(Context context, GeneralPresenter presenter) {
        // Every message text, drawable and colour lookup below reads resources through this
        // context.
        this.context = context;
        this.presenter = presenter;
        //define helper using context to retrieve data from preferences
        helper = new PreferenceHelper(context);

    }

    // user logIn method
    public void login(boolean isFingerSave, String email, String password, View v,
                      EditText sign_in_email_phone_et, CircularProgressButton btnServerLogin,
                      LoginInterface loginInterface) {

        // it will alert user if email empty
        if (email.length() == 0) {
            // An empty email only marks the field with an error and stops before any other check.
            // Email and password must be non-null, since length() is called on both.
            sign_in_email_phone_et.setError(context.getResources().getString(R.string.field_is_required));
            return;
        }
        // validate that user use phone and this phone valid
        if (Validator.isPhone(email.trim())) {
            // A value that looks like a phone must be exactly 11 characters. The length comes from
            // the trimmed text, the same one isPhone was given.
            if (email.trim().length() != 11) {
                Utils.hideKeyboard(context);
                Snackbar.make(v, context.getResources().getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(
                        context.getResources().getString(R.string.close), v1 -> {
                        }).setActionTextColor(context.getResources().getColor(android.R.color.white)).show();
                // Only the phone error shakes the field. The email and password errors show the
                // snackbar alone.
                Utils.showShakeError(context, sign_in_email_phone_et);
                return;
            }
            // to check if email valid or not
        } else if (!Validator.isEmailMatchPattern(email)) {
            // Anything not taken as a phone must match the email pattern.
            Utils.hideKeyboard(context);
            Snackbar.make(v, context.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG).setAction(
                    context.getResources().getString(R.string.close), v12 -> {
                    }).setActionTextColor(context.getResources().getColor(android.R.color.white)).show();

            return;
        }
        // it will alert user if password empty
        if (password.length() == 0) {
            // The password is only checked for being empty. No length or content rule is applied
            // here.
            Utils.hideKeyboard(context);
            Snackbar.make(v, context.getResources().getString(R.string.enter_password), Snackbar.LENGTH_LONG).setAction(
                    context.getResources().getString(R.string.close), v13 -> {
                    }).setActionTextColor(context.getResources().getColor(android.R.color.white)).show();
            return;
        }
        // it will make progress bar visible on btn Login if user enter the data
        if (email.length() != 0 && password.length() != 0) {
            Utils.hideKeyboard(context);

            // animate button login
            btnServerLogin.startAnimation();
            // This is set before the request, so the isLogin call below sees true unless the
            // callback has already run and cleared it.
            login_OnProgress = true;
            // Only this block starts a request. Every early return above leaves the flag unchanged
            // and skips isLogin entirely.
            presenter.loginUser(email, password, false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int responseCode) {
                    // Success data is cast to LoginModel without a check, so any other type throws
                    // ClassCastException.
                    LoginModel model = (LoginModel) data;
                    // The profile image is saved under "userProfile" only when the response has
                    // one. Otherwise any earlier stored value stays.
                    if (model.getImage() != null)
                        helper.addData("userProfile", model.getImage());
                    // Biometric credentials are stored only when the caller asks for it. They are
                    // the values the user typed, not anything from the response.
                    if (isFingerSave) {
                        helper.setBiometricUserName(email);
                        helper.setBiometricPassword(password);
                    }
                    // A no-argument Handler binds to the Looper of the thread running this
                    // callback, so the delayed broadcast runs on that same thread.
                    Handler handler = new Handler();
                    if (context != null) {
                        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.correct_white);
                        btnServerLogin.doneLoadingAnimation(ContextCompat.getColor(Objects.requireNonNull(context), R.color.DefaultPrimaryDark), icon);
                    }
                    // The flag is cleared before the close broadcast is scheduled.
                    login_OnProgress = false;
                    // The "close_Sign" broadcast goes out 200 ms after the done animation has
                    // started.
                    handler.postDelayed(() -> BroadcastHelper.sendInform(context, "close_Sign"),
                            200);
                }

                @Override
                public void onResponseFailed(boolean isException, Object data) {
                    // On an exception, data is not read. The user sees the login-failed message.
                    if (isException) {
                        login_OnProgress = false;
                        if (context != null) {
                            btnServerLogin.revertAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    } else {
                        // Otherwise data must be a retrofit Response. A 401 means wrong
                        // credentials and any other code gives the generic failure message. Every
                        // path clears the flag and reverts the button.
                        if (((Response) data).code() == 401) {
                            login_OnProgress = false;
                            if (context != null) {
                                btnServerLogin.revertAnimation();
                            }
                            Toast.makeText(context, context.getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                        } else {
                            login_OnProgress = false;
                            if (context != null) {
                                btnServerLogin.revertAnimation();
                            }
                            Toast.makeText(context, context.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

        }
        // Runs right after the request is started and reports the flag at that moment. It is not
        // called again when the callback finishes.
        loginInterface.isLogin(login_OnProgress);
    }

    /**
     * Sends a reset request for the email and reports the result with a toast. callProcess.Trigger
     * runs only when the body code is 200.
     */
    public void resetPassword(String email, CallProcess callProcess) {
        presenter.resentPass(email, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                // Null success data shows nothing and does not trigger callProcess.
                if (data != null) {
                    ResetPasswordResponse response = (ResetPasswordResponse) data;
                    // This checks the code inside the response body, not the responseCode
                    // argument.
                    if (response.getCode() == 200) {
                        Toast.makeText(context, context.getResources().getString(R.string.passwordrest), Toast.LENGTH_LONG).show();
                        callProcess.Trigger();
                    } else if (response.getCode() == 404) {
                        Toast.makeText(context, context.getResources().getString(R.string.email_not_exist), Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isException, Object data) {
                // An exception shows only the internal-error toast.
                if (isException) {
                    Toast.makeText(context, context.getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    return;
                } else if (data != null) {
                    // Here data is read as a retrofit Response and its HTTP status is checked.
                    if (((Response) data).code() == 404) {
                        Toast.makeText(context, context.getResources().getString(R.string.email_not_exist), Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only on a failure not caused by an exception and with null data, so it
                // is the only toast shown.
                Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }
}
