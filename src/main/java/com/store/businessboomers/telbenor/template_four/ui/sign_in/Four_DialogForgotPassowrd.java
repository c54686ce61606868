/*
 * Each Show_forgot_dialog call inflates the layout into a new cancelable Dialog and keeps it in a
 * field so dismiss can close it. Send checks the trimmed email and passes it to the callback but
 * does not close the dialog. Cancel and dismiss both clear the field.
 */
package com.store.businessboomers.telbenor.template_four.ui.sign_in;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.EmailVerifacation;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.databinding.DialogForgotPasswordBinding;

/**
 * Forgot-password dialog of the sign-in screen: asks for the account's email and hands a valid
 * one to the caller, which sends the reset request and then dismisses the dialog.
 */
public class Four_DialogForgotPassowrd {

    private final Context context;
    /**
     * Holds only the most recent dialog; it is null before the first show and after dismiss.
     */
    private Dialog dialog;

    public Four_DialogForgotPassowrd(Context context) {
        this.context = context;
    }

    public void Show_forgot_dialog(EmailVerifacation callBack) {
        DialogForgotPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_forgot_password, null, false);
        dialog = new Dialog(context, R.style.coupon_Dialog);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        binding.send.setOnClickListener(v -> {
            String email = binding.etEmail.getText().toString().trim();
            // An empty or invalid email only sets an error on the field; the callback is not
            // called and the dialog stays open.
            if (email.isEmpty() || !Validator.isEmailValidate(email)) {
                binding.etEmail.setError(context.getString(R.string.miss_email));
                return;
            }
            // The flag passed from here is always true.
            callBack.getEmailData(true, email);
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        dialog.show();
    }

    public void dismiss() {
        // Checking for null and isShowing lets dismiss be called before show, or twice, without
        // error.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
