/*
 * Runs a coupon dialog whose single binding holds three panels: code entry, error and success. The
 * show method makes exactly one panel visible. Submit ignores quick repeat taps, rejects an empty
 * code and sends the code through GeneralPresenter. The reply switches to the success or error
 * panel and passes the result to the caller's callback. Cancel reports false, while OK and
 * error-cancel only close the dialog.
 */
package com.store.businessboomers.telbenor.template_three.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.DialogCouponBinding;
import com.store.businessboomers.telbenor.template_three.callBack.Three_MethodCallBack;

/**
 * Coupon dialog of template three's cart: enter a code, then either the discount (success) or an error with
 * retry. The caller learns whether a coupon was added.
 */
public class Three_DialogCoupon {

    private final Context context;
    private final GeneralPresenter presenter;
    private Dialog dialog;
    /**
     * Submit taps less than 500 ms after the last accepted one are ignored. For example, after a
     * tap at 1000 ms a tap at 1300 ms is dropped.
     */
    private long mLastClickTime = 0;

    public Three_DialogCoupon(Context context) {
        this.context = context;
        presenter = new GeneralPresenter(context);
    }

    /**
     * Each call inflates a new binding and replaces the dialog field. callBack receives the server
     * result or false on cancel, and nothing when OK, error-cancel or the back key closes the
     * dialog.
     */
    public void Show_coupon_dialog(Three_MethodCallBack callBack) {
        DialogCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coupon, null, false);
        dialog = new Dialog(context, R.style.coupon_Dialog);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.call_trans)));
        }
        show(binding, binding.CVEnterCoupon);
        binding.submit.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // The timestamp is set before the empty check, so a tap with an empty code also starts
            // a new 500 ms window.
            mLastClickTime = SystemClock.elapsedRealtime();
            String coupon = binding.etCoupon.getText().toString().trim();
            if (coupon.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
                return;
            }
            Utils.hideKeyboard(context);
            presenter.send_Coupon(context, coupon, (success, code, model) -> {
                if (success) {
                    PreferenceHelper helper = new PreferenceHelper(context);
                    binding.successCurrency.setText(helper.getchannelCurrency());
                    try {
                        // The amount is read from the coupon preference. If it is null or not
                        // numeric, parseDouble throws and the raw stored text is shown
                        // unformatted.
                        binding.successAmount.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())));
                    } catch (NumberFormatException | NullPointerException e) {
                        binding.successAmount.setText(helper.getCoupon());
                    }
                    show(binding, binding.CVSuccess);
                } else {
                    show(binding, binding.CVError);
                }
                // The panel is switched before the caller is told, on both success and failure.
                callBack.getCallBack(success);
            });
        });
        binding.cancel.setOnClickListener(v -> {
            dismiss();
            callBack.getCallBack(false);
        });
        binding.oksucess.setOnClickListener(v -> dismiss());
        binding.errorCancel.setOnClickListener(v -> dismiss());
        // Retry only changes visibility, so the code already typed stays in etCoupon.
        binding.errorRetry.setOnClickListener(v -> show(binding, binding.CVEnterCoupon));
        dialog.show();
    }

    /** Shows one of the three panels: entry, error or success. */
    private static void show(DialogCouponBinding binding, View panel) {
        binding.CVEnterCoupon.setVisibility(panel == binding.CVEnterCoupon ? View.VISIBLE : View.GONE);
        binding.CVError.setVisibility(panel == binding.CVError ? View.VISIBLE : View.GONE);
        binding.CVSuccess.setVisibility(panel == binding.CVSuccess ? View.VISIBLE : View.GONE);
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a second dismiss does
        // nothing.
        dialog = null;
    }
}
