/*
 * Shows a coupon dialog that switches among three cards: entry, error and success. Submit trims
 * the entered code and, if it is not empty, hides the keyboard and sends the code through
 * GeneralPresenter. The reply either switches to the success card, which shows the currency and
 * the coupon amount read from preferences, or to the error card. Either way it reports true or
 * false to the caller's MethodCallBack. Retry goes back to the entry card without sending
 * anything. Show_coupon_dialog must run before any button works, because it creates the dialog and
 * finds all the views.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.callBack.MethodCallBack;

import java.util.Objects;

class One_DialogCoupon {

    private Context context;
    private EditText et_coupon;
    private Dialog coupon_dialog;
    private GeneralPresenter presenter;
    private CardView CV_enterCoupon, CV_error, CV_Success;

    private TextView success_currency, success_amount;
    /**
     * Submit and retry share it, so a tap on either blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;

    One_DialogCoupon(Context context) {
        this.context = context;
        presenter = new GeneralPresenter(context);
    }


    /**
     * Each call builds a new Dialog and replaces the stored one. The view fields then point into
     * the newest dialog.
     */
    void Show_coupon_dialog(final MethodCallBack back){
        coupon_dialog = new Dialog(context, R.style.coupon_Dialog);
        coupon_dialog.setCancelable(true);
        Objects.requireNonNull(coupon_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.call_trans)));
        coupon_dialog.setContentView(R.layout.dialog_coupon);
        coupon_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        coupon_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // hide the navigation bar
        coupon_dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);

        if (!coupon_dialog.isShowing())
            coupon_dialog.show();


        CV_enterCoupon = coupon_dialog.findViewById(R.id.CV_enterCoupon);
        CV_error = coupon_dialog.findViewById(R.id.CV_error);
        CV_Success = coupon_dialog.findViewById(R.id.CV_Success);

        et_coupon = coupon_dialog.findViewById(R.id.et_coupon);

        Button submit, cancel, error_cancel, error_Retry, ok_success;

        submit = coupon_dialog.findViewById(R.id.submit);
        cancel = coupon_dialog.findViewById(R.id.cancel);
        error_cancel = coupon_dialog.findViewById(R.id.error_cancel);
        error_Retry = coupon_dialog.findViewById(R.id.error_Retry);
        ok_success = coupon_dialog.findViewById(R.id.oksucess);

        success_currency = coupon_dialog.findViewById(R.id.success_currency);
        success_amount = coupon_dialog.findViewById(R.id.success_amount);

        submit.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();


            String coupon = et_coupon.getText().toString().trim();
            // A code of only spaces trims to empty and gets the toast instead of a request.
            if (coupon.length() >= 1) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(coupon_dialog.getWindow().getDecorView().getWindowToken(), 0);
                presenter.send_Coupon(context, coupon, (successs, errorBody, pojo) -> {
                    if (successs) {
                        PreferenceHelper Helper = new PreferenceHelper(context);
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.GONE);
                        CV_Success.setVisibility(View.VISIBLE);

                        success_currency.setText(Helper.getchannelCurrency());
                        // The stored coupon must be a numeric string here, because parseDouble
                        // throws on anything else.
                        success_amount.setText(Utils.PriceFormat(Double.parseDouble(Helper.getCoupon())));
                        // The caller hears true only after the success card is shown. The dialog
                        // stays open until OK is tapped.
                        back.getCallBack(true);
                    } else {
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.VISIBLE);
                        CV_Success.setVisibility(View.GONE);
                        back.getCallBack(false);

                    }

                });
            } else
                Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
        });

        // Only Cancel reports false. OK, the error card's cancel, and closing by back or outside
        // tap report nothing.
        cancel.setOnClickListener(view -> {
            dismiss();
            back.getCallBack(false);

        });

        ok_success.setOnClickListener(view -> dismiss());

        error_cancel.setOnClickListener(view -> dismiss());
        error_Retry.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();


            CV_enterCoupon.setVisibility(View.VISIBLE);
            CV_error.setVisibility(View.GONE);
            CV_Success.setVisibility(View.GONE);

        });


    }


    /**
     * The field is null after dismissal, so a second dismiss does nothing.
     */
    private void dismiss() {
        if (coupon_dialog != null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }

    }


}
