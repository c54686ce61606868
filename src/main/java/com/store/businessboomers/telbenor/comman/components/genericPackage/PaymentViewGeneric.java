/*
 * Loads the available payment methods, keeps a default choice, sends the chosen method onward and
 * fills the checkout price summary. Both load_payment variants ask GeneralPresenter for payments
 * and return a list that the callback fills. The callback also writes the first method of the
 * first payment group into the static method_name, method_code and method_type fields. goToConfirm
 * reads those static fields, so it acts only after a load succeeded or other code set them.
 * Update_UI works on its own, from the subtotal, shipping fee and coupon strings held in
 * PreferenceHelper.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentViewGeneric {
    /**
     * Static, so the selection is shared by every instance. String.valueOf turns a null name into
     * the text "null", so after a successful load this is never null.
     */
    public static String method_name;
    public static String method_code;
    public static String method_type;
    private Context context;
    private Activity activity;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;


    public PaymentViewGeneric(Context context, Activity activity, PreferenceHelper helper, GeneralPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.helper = helper;
        this.activity = activity;

    }

    /* this method loads the payment methods and selects the first one */
    public ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> load_payment(CallProcess callProcess) {
        // The list is filled inside the callback, not here. Trigger runs right after the list is
        // filled and the default method stored, so that is the point where both are ready; on
        // failure or an empty result only a toast is shown and Trigger is not called.
        ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList = new ArrayList<>();
        presenter.getPayments(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object mResponse, int statusCode) {
                // Clearing first keeps entries from being added twice if the callback runs more
                // than once.
                if (arrayList != null) arrayList.clear();
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel) mResponse;

                // Only the first payment group is used, and its first method becomes the default,
                // e.g. methods [cash, card] select "cash".
                if (paymentMethodModel.getPayments() != null && !paymentMethodModel.getPayments().isEmpty() && !Objects.requireNonNull(paymentMethodModel).getPayments().get(0).getMethods().isEmpty()) {
                    arrayList.addAll(paymentMethodModel.getPayments().get(0).getMethods());
                    method_name = String.valueOf(paymentMethodModel.getPayments().get(0).getMethods().get(0).getName());
                    method_code = String.valueOf(paymentMethodModel.getPayments().get(0).getMethods().get(0).getCode());
                    method_type = String.valueOf(paymentMethodModel.getPayments().get(0).getMethods().get(0).getType());
                    callProcess.Trigger();
                } else
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponseFailed(boolean isConnectionOK, Object t) {
                // A failed request shows the same message as an empty result, and the list stays
                // empty.
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
            }

        });
        return arrayList;
    }

    /**
     * Same load as the variant above but with no completion signal, so a caller cannot tell when
     * the list or the static fields are filled.
     */
    public ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> load_payment() {
        ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList = new ArrayList<>();
        presenter.getPayments(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object mResponse, int statusCode) {
                if (arrayList != null) arrayList.clear();
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel) mResponse;
                if (Objects.requireNonNull(paymentMethodModel).getPayments() != null && !paymentMethodModel.getPayments().isEmpty() && !paymentMethodModel.getPayments().get(0).getMethods().isEmpty()) {
                    arrayList.addAll(paymentMethodModel.getPayments().get(0).getMethods());
                    method_name = String.valueOf(paymentMethodModel.getPayments().get(0).getMethods().get(0).getName());
                    method_code = String.valueOf(paymentMethodModel.getPayments().get(0).getMethods().get(0).getCode());
                    method_type = String.valueOf(paymentMethodModel.getPayments().get(0).getMethods().get(0).getType());
                } else
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponseFailed(boolean isConnectionOK, Object t) {
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();

            }
        });
        return arrayList;
    }

    public void goToConfirm() {
        // Does nothing when no method was ever selected; otherwise the name is saved to
        // preferences before the code and type are sent.
        if (method_name != null) {
            helper.setPaymentMethod(method_name);
            presenter.sendPaymentMethod(method_code, method_type, true, activity);
            Utils.hideKeyboard(context);
        }
    }

    /**
     * coupon_label and coupon_action are updated only when both are non-null, so callers without
     * them may pass null; the other views must be non-null.
     */
    public void Update_UI(TextView subtotal, TextView delivery_text, TextView total_text, View coupon_layout, TextView coupon_text, TextView coupon_label, TextView coupon_action) {
        int sub_total = 0;
        int totalPrice;
        // A missing or empty value counts as zero, while any other non-integer text makes
        // Integer.parseInt throw NumberFormatException.
        if (helper.getSubTotal() != null && !helper.getSubTotal().equals(""))
            sub_total = Integer.parseInt(helper.getSubTotal());

        int shipping_fee = 0;
        if (helper.getShippingFee() != null && !helper.getShippingFee().equals(""))
            shipping_fee = Integer.parseInt(helper.getShippingFee());

        totalPrice = sub_total + shipping_fee;
        int coupon = 0;
        if (helper.getCoupon() != null && !helper.getCoupon().equals("")) {
            coupon = Integer.parseInt(helper.getCoupon());
        }
        // The stored coupon value is added to the total as is, e.g. subtotal "100", shipping "20"
        // and coupon "10" give 130.
        totalPrice = totalPrice + coupon;
        subtotal.setText(Utils.PriceFormat((double) sub_total));

        delivery_text.setText(Utils.PriceFormat(shipping_fee));
        total_text.setText(Utils.PriceFormat(totalPrice));
        if (helper.getCoupon() != null && !helper.getCoupon().equals("")) {
            // Only the exact text "0" counts as no coupon here; any other value shows the row with
            // its amount.
            if (!helper.getCoupon().equals("0")) {
                coupon_layout.setVisibility(View.VISIBLE);
                // Parsed as a double only for display; the total above used the integer value.
                coupon_text.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())));
                if (coupon_label != null && coupon_action != null) {
                    coupon_label.setText(context.getResources().getString(R.string.couponCode));
                    coupon_action.setText(context.getResources().getString(R.string.appliedSuccess));
                }
            } else {
                coupon_layout.setVisibility(View.GONE);
                if (coupon_label != null && coupon_action != null) {
                    coupon_label.setText(context.getResources().getString(R.string.have_coupon));
                    coupon_action.setText(context.getResources().getString(R.string.clickhere));
                }
            }
        } else {
            // A missing or empty coupon is treated the same as "0".
            coupon_layout.setVisibility(View.GONE);
            if (coupon_label != null && coupon_action != null) {
                coupon_label.setText(context.getResources().getString(R.string.have_coupon));
                coupon_action.setText(context.getResources().getString(R.string.clickhere));
            }
        }
    }
}
