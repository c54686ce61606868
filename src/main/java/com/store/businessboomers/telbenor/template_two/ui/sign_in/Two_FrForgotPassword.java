/*
 * Collects an email address and starts a password reset through LoginGeneric.resetPassword. The
 * address is trimmed and must pass Validator.isEmailValidate before any request goes out. The
 * keyboard is hidden, and the activity closes through the callback handed to resetPassword.
 */
package com.store.businessboomers.telbenor.template_two.ui.sign_in;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.databinding.TwoFrForgotPasswordBinding;

/**
 * Forgot password of template two: sends a reset request for the entered email and closes once
 * the store accepted it.
 */
public class Two_FrForgotPassword extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwoFrForgotPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.two__fr_forgot_password);
        LoginGeneric loginGeneric = new LoginGeneric(this, new GeneralPresenter(this));
        binding.toolbarTittle.setText(getString(R.string.forgot_password));
        binding.btnBack.setOnClickListener(v -> finish());
        binding.send.setOnClickListener(v -> {
            String email = binding.etEmail.getText().toString().trim();
            // Empty or invalid input only sets an error on the field, and the screen stays open.
            if (email.isEmpty() || !Validator.isEmailValidate(email)) {
                binding.etEmail.setError(getString(R.string.miss_email));
                return;
            }
            Utils.hideKeyboard(this);
            // finish is passed as the callback, so the screen closes only when resetPassword calls
            // it.
            loginGeneric.resetPassword(email, this::finish);
        });
    }
}
