/*
 * Two-step phone verification. The first panel takes a phone number and asks the presenter to send
 * a code; the second takes the code and submits it. Server response codes choose the next step: on
 * the number check, 406 shows the code panel and 405 opens registration with the number; on the
 * code check, 408 accepts it. Launched with an editPhone extra, it starts on the code panel, sends
 * the stored customer id with each request, and on success returns RESULT_OK instead of opening
 * registration. A 45-second countdown on the resend label gates repeated code requests.
 */
package com.store.businessboomers.telbenor.template_four.ui.sign_in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.OtpResponse;
import com.store.businessboomers.telbenor.databinding.ActivityPhoneVerificationBinding;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Four_PhoneVerificationActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPhoneVerificationBinding binding;
    CountDownTimer countDownTimer;
    GeneralPresenter presenter;
    String phoneNumber;
    /**
     * Edit-profile mode. It is set only when a non-empty editPhone extra is present.
     */
    boolean comeEditProfile = false;
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_phone_verification);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        binding.phoneBtnNext.setOnClickListener(this);
        binding.nextOtpClick.setOnClickListener(this);
        binding.countDownTv.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.cancelVerify.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            phoneNumber = bundle.getString("editPhone");
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                // In this mode no code request is sent here. The countdown starts, and resend
                // becomes available when it ends.
                comeEditProfile = true;
                binding.etPhone.setText(phoneNumber);
                displayVerifyPage();
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelVerify:
            case R.id.cancel:
                finish();
                break;
            case R.id.phoneBtnNext:
            case R.id.countDownTv:
                if(comeEditProfile) {
                    // Send and resend share this path. In edit mode the customer id goes along as
                    // c_id; otherwise c_id is null.
                    checkPhoneNumber(String.valueOf(helper.getcustomer_id()));
                }else
                    checkPhoneNumber(null);
                break;
            case R.id.nextOtpClick:
                if(comeEditProfile) {
                    // Edit mode submits the number from the extra rather than the current field
                    // text.
                    checkOtp(phoneNumber, String.valueOf(helper.getcustomer_id()));
                }else
                checkOtp(binding.etPhone.getText().toString().trim(),null);
                break;
        }
    }

    public void HandlingTime() {
        // The previous timer is cancelled first, so two timers never write to the label at once.
        stopTimer();
        binding.countDownTv.setClickable(false);

        try {
            // 45 s in 1 s ticks, and resend stays unclickable until onFinish.
            long timeInMillis = TimeUnit.SECONDS.toMillis(45);
            countDownTimer = new CountDownTimer(timeInMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds are taken by truncation: 44 600 ms left gives 44 s, shown as
                    // "00:44".
                    long totalSecs = millisUntilFinished / 1000;
                    long minutes = (totalSecs / 60);
                    long seconds = totalSecs % 60;
                    String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);
                    binding.countDownTv.setText(timeLeftFormatted);
                }

                @Override
                public void onFinish() {
                    binding.countDownTv.setText(R.string.resend);
                    binding.countDownTv.setClickable(true);
                }
            }.start();

        } catch (Exception e) {

        }
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void checkPhoneNumber(String c_id) {

        Utils.hideKeyboards(this);

        // Exactly 11 characters are required. Eleven spaces pass the length check but fail the
        // trimmed emptiness check.
        if (binding.etPhone.getText().length() == 11 &&
                !TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {

            presenter.validatePhoneForOtp(binding.etPhone.getText().toString().trim(), Utility.getUuId(this),c_id,true, new GeneralCallBack() {
                @SuppressLint("SetTextI18n")
                @Override
                public void dataResponse(Object data, int calledWhere) {

                    OtpResponse otpResponse = (OtpResponse) data;

                    Toast.makeText(Four_PhoneVerificationActivity.this, otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    //resend Timer
                    HandlingTime();

                    // Any code other than 406 or 405 only shows the server message.
                    switch (otpResponse.getCode()) {
                        case 406:
                            binding.displayPhoneTv.setText(binding.etPhone.getText().toString().trim());
                            displayVerifyPage();
                            break;
                        case 405:
                            openRegisterWithPhoneView();
                            break;
                    }
                }

                @Override
                public void onResponseFailed(boolean fromApi, Object data) {
                    Toast.makeText(Four_PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            Utils.scrollToView(binding.etPhone, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), v -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(Four_PhoneVerificationActivity.this, binding.etPhone);
        }
    }

    private void checkOtp(String phone , String c_id) {

        Utils.hideKeyboards(this);

        // The code must be exactly 4 characters.
        if (binding.otpView.getText().toString().length() == 4 &&
                !TextUtils.isEmpty(binding.otpView.getText().toString())) {

            presenter.sendOtp(phone, Objects.requireNonNull(binding.otpView.getText()).toString().trim(), c_id , true , new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int calledWhere) {
                    OtpResponse otpResponse = (OtpResponse) data;
                    Toast.makeText(Four_PhoneVerificationActivity.this, otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only 408 moves on. 409 and every other code just leave the toast.
                    switch (otpResponse.getCode()) {
                        case 408:
                            if(comeEditProfile)
                                returnEditProfile();
                            else
                                openRegisterWithPhoneView();
                            break;
                        default:
                        case 409:
                            break;
                    }
                }

                @Override
                public void onResponseFailed(boolean fromApi, Object data) {
                    Toast.makeText(Four_PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Utils.scrollToView(binding.otpView, binding.otpView);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_code), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), v -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(Four_PhoneVerificationActivity.this, binding.otpView);
        }
    }

    void displayVerifyPage() {
        binding.verifyLinear.setVisibility(View.VISIBLE);
        // Swaps the phone panel for the code panel and starts the resend countdown.
        binding.phoneLinear.setVisibility(View.GONE);
        HandlingTime();
    }

    private void openRegisterWithPhoneView(){
        Intent intent = new Intent(this, Four_FrRegisterView.class);
        // Read by Four_FrRegisterView, which fills and locks its phone field. Finishing here keeps
        // back from returning to verification.
        intent.putExtra("phoneNumber", binding.etPhone.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    private void returnEditProfile() {
        // Tells the caller the new number was verified. The returned intent carries no data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks stop touching views of a destroyed activity.
        stopTimer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
