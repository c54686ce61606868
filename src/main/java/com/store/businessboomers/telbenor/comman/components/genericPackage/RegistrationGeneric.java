/*
 * Checks a registration form field by field and, once every check passes, sends a registration
 * request through the presenter and handles the reply. The checks run in a fixed order, and only
 * the first failure is reported: the form scrolls to that field, a Snackbar shows the message and
 * the field shakes. On success the new user's details go into PreferenceHelper after a short
 * delay, a broadcast is sent and the caller's CallProcess is triggered. On failure the progress
 * button is reverted and a Toast chosen by failure type or HTTP status is shown. Two preference
 * flags, login-by-mobile and allow-terms, change which checks apply and which error text is used.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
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
import com.store.businessboomers.telbenor.comman.services.models.Registration;
import com.store.businessboomers.telbenor.comman.services.models.RegistrationResponse;

import retrofit2.Response;

public class RegistrationGeneric {
    private Activity activity;
    /**
     * Supplies the login-by-mobile and allow-terms flags and the FCM token, and receives the
     * registered user's data after a successful reply.
     */
    private PreferenceHelper mSharedPreference;
    private GeneralPresenter presenter;
    private Validator validator;


    /**
     * The preference helper is built from the activity, so it reads the same stored flags the rest
     * of the app sets.
     */
    public RegistrationGeneric(Activity activity, GeneralPresenter presenter) {
        validator = new Validator();
        this.activity = activity;
        this.presenter = presenter;
        mSharedPreference = new PreferenceHelper(activity);
    }

    /**
     * Each value comes with the view used to scroll to and shake on error, so a value and its view
     * must refer to the same field. No request is sent unless all checks pass.
     */
    public void register(View rootView, View scrollView,
                         String first_name, View fnameEt,
                         String last_name, View lnameEt,
                         String email, View emailEt,
                         String countryCode, String phone, View phoneEt,
                         String password, View passowrdEt, String cpassword, View cPasswordEt,
                         String company, String company_code,
                         CheckBox mCheckBox,
                         boolean isFingerSave,
                         CircularProgressButton btnSave, String gender, String bookName, String government, String area, CallProcess callProcess) {


        // A name fails if it is empty or rejected by isNameValidate. The last name uses the same
        // rule next, then the email must pass isEmailValidate and be non-empty.
        if (!Validator.isNameValidate(first_name) || Validator.isEmpty(first_name)) {
            Utils.scrollToView(scrollView, fnameEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.fnameRequire), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, fnameEt);

        } else if (!Validator.isNameValidate(last_name) || Validator.isEmpty(last_name)) {
            Utils.scrollToView(scrollView, lnameEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.lnameRequire), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, lnameEt);
        } else if (!Validator.isEmailValidate(email) || email.length() == 0) {
            Utils.scrollToView(scrollView, emailEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, emailEt);
        } else if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true") && (!validator.isPhoneCorrect(phone) || Validator.isEmptyOrNull(phone))) {
            Utils.scrollToView(scrollView, phoneEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, phoneEt);
        } else if (!(mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true")) && (phone.length() > 0 && phone.length() != 11)) {
            // Without mobile login the phone is optional, but if given it must have 11 digits
            Utils.scrollToView(scrollView, phoneEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, phoneEt);
        } else if (!validator.isPasswordLength(password)) {
            Utils.scrollToView(scrollView, passowrdEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.password_6_chr), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, passowrdEt);
        } else if (!password.equals(cpassword)) {
            Utils.scrollToView(scrollView, cPasswordEt);
            Snackbar.make(rootView, activity.getResources().getString(R.string.passwordmatch), Snackbar.LENGTH_LONG)
                    .setAction(activity.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(activity.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(activity, cPasswordEt);
        } else if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true") && String.valueOf(mCheckBox.isChecked()).equals("false")) {
            final Snackbar snackbar = Snackbar.make(rootView, activity.getResources().getString(R.string.acceptTerms), Snackbar.LENGTH_LONG);
            snackbar.setAction(activity.getResources().getString(R.string.close), v -> {
            });
            snackbar.setActionTextColor(activity.getResources().getColor(android.R.color.white));
            snackbar.show();
        } else {
            // The progress animation starts before the request. Every path in onResponseFailed
            // that handles an error reverts it, so a new path should do the same.
            Utils.hideKeyboard(activity);
            if (btnSave != null) {
                btnSave.startAnimation();
            }

            Registration mRegistration = new Registration();
            mRegistration.setFirstName(first_name);
            mRegistration.setLastName(last_name);
            // The country code is added only to a non-empty phone. For example, "+20" and
            // "01012345678" give "+2001012345678", while an empty phone is sent as an empty
            // string.
            if (phone.length() > 0)
                mRegistration.setPhoneNumber(countryCode + phone);
            else
                mRegistration.setPhoneNumber(phone);
            mRegistration.setEmail(email);
            mRegistration.setCompany(company);
            mRegistration.setCompanyCode(company_code);
            mRegistration.setGender(gender);
            Registration.UserBean regBean = new Registration.UserBean();
            regBean.setEnabled(true);
            regBean.setPlainPassword(password);
            // Store name, government and area are set only when bookName is non-null. Government
            // and area are not checked on their own, so null values may be sent with a non-null
            // bookName.
            if (bookName != null) {
                regBean.setBookStoreName(bookName);
                regBean.setGovernment(government);
                regBean.setArea(area);
            }
            mRegistration.setUser(regBean);
            // With no stored FCM token, an empty string is sent instead of null.
            if (mSharedPreference.getFCMToken() != null)
                mRegistration.setFireBase(mSharedPreference.getFCMToken());
            else
                mRegistration.setFireBase("");

            presenter.register(mRegistration, false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int position) {
                    // The presenter is expected to hand over a RegistrationResponse here. Any
                    // other type throws ClassCastException.
                    RegistrationResponse response = (RegistrationResponse) data;

                    // new Handler() binds to the looper of the thread running this callback, so
                    // the delayed block runs on that same thread.
                    final Handler handler = new Handler();
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.correct_white);
                    if (btnSave != null) {
                        // The done animation shows a check bitmap on the primary-dark colour. The
                        // 200 ms delay below lets it appear before saving and moving on.
                        btnSave.doneLoadingAnimation(ContextCompat.getColor(activity, R.color.DefaultPrimaryDark), bitmap);
                    }
                    handler.postDelayed(() -> {
                        // Two identifiers are stored: the nested user's id as the user id, and the
                        // top-level response id as the customer id and under "user_id". The phone
                        // is saved without the country code, unlike the request.
                        mSharedPreference.setUser_ID(String.valueOf(response.getUser().getId()));
                        mSharedPreference.setFirst_Name(first_name);
                        mSharedPreference.setLast_Name(last_name);
                        mSharedPreference.setEmail(email);
                        mSharedPreference.setPassword(password);
                        mSharedPreference.setPhone(phone);
                        mSharedPreference.setCompany(company);
                        mSharedPreference.setCompanyCode(company_code);
                        mSharedPreference.setcustomer_id(response.getId());
                        // A null token leaves any previously stored JWT in place.
                        if (response.getToken() != null)
                            mSharedPreference.setJWT_token(response.getToken());
                        // Biometric credentials are saved only when the caller asked for
                        // fingerprint saving. The email serves as the biometric user name.
                        if (isFingerSave) {
                            mSharedPreference.setBiometricUserName(email);
                            mSharedPreference.setBiometricPassword(password);
                        }
                        // The same values are also written under plain string keys through
                        // addData, so code that reads either storage style sees the new user.
                        mSharedPreference.addData("user_id",response.getId());
                        mSharedPreference.addData("user_first_name",first_name);
                        mSharedPreference.addData("user_last_name",last_name);
                        mSharedPreference.addData("user_mail",email);
                        mSharedPreference.addData("user_password",password);
                        // The broadcast goes out before callProcess, so listeners refresh
                        // user-dependent views before the caller reacts.
                        BroadcastHelper.sendInform(activity, "user_update_menutamaralebanesebistro");
                        callProcess.Trigger();
                    }, 200);
                }

                @Override
                public void onResponseFailed(boolean type, Object error) {
                    // When type is true, the error object is ignored. The message depends only on
                    // the mobile flag: a phone error if it is "true", otherwise an email-in-use
                    // message.
                    if (type) {
                        if (btnSave != null)
                            btnSave.revertAnimation();
                        if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true"))
                            Toast.makeText(activity, activity.getResources().getString(R.string.phoneError), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(activity, activity.getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();

                    } else {
                        // When type is false and error is null, neither the button nor a message
                        // is updated.
                        if (error != null) {

                            // A non-null error must be a Retrofit Response. The branches below
                            // pick the message from its HTTP status code.
                            Response<?> response = (Response<?>) error;
                            // Status 400 shows the same phone-or-email message as the type-true
                            // path.
                            if (response.code() == 400) {
                                if (btnSave != null)
                                    btnSave.revertAnimation();
                                if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true"))
                                    Toast.makeText(activity, activity.getResources().getString(R.string.phoneError), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(activity, activity.getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();

                            } else if (response.code() == 409) {
                                if (btnSave != null)
                                    btnSave.revertAnimation();
                                // Status 409 always reports that the user exists, whatever the
                                // mobile flag says.
                                Toast.makeText(activity, activity.getResources().getString(R.string.user_exist), Toast.LENGTH_SHORT).show();
                            }else if (response.code() == 401) {
                                if (btnSave != null)
                                    btnSave.revertAnimation();
                                // Status 401 is treated as an account awaiting approval. The
                                // caller is triggered as on success, but no user data is saved.
                                callProcess.Trigger();
                                Toast.makeText(activity, activity.getResources().getString(R.string.register_approval), Toast.LENGTH_SHORT).show();
                            }  else {
                                // Every other status code gets the generic internal-error message.
                                if (btnSave != null)
                                    btnSave.revertAnimation();
                                Toast.makeText(activity, activity.getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
            });
        }
    }
}
