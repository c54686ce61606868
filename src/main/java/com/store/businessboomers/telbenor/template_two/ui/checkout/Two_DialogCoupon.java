/*
 * Submits a coupon code to the cart through MyCartGeneric.Send_Coupon and reports acceptance or
 * rejection to the caller's Two_MethodCallBack, using toasts to tell the user about empty or
 * rejected codes.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.telbenor.template_two.callBack.Two_MethodCallBack;

class Two_DialogCoupon {

    private Dialog coupon_dialog;
    private Context context;


    Two_DialogCoupon(Context context) {
        this.context = context;
    }


    void Show_coupon_dialog(String coupon , Two_MethodCallBack callBack) {

        // The coupon must be non-null; an empty string gets only a toast and the callback is never
        // invoked.
        if(coupon.length() >= 1){
            MyCartGeneric.Send_Coupon(context, coupon , (success, jsonResult, jsonObject) -> {
                if(success){
                    callBack.getCallBack(true);
                }else {
                    // On rejection the caller is told false before the toast appears.
                    callBack.getCallBack(false);
                    Toast.makeText(context, context.getString(R.string.couldntusecoupon), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nulling after dismiss makes repeated calls no-ops.
     */
    private void dismiss() {
        if (coupon_dialog != null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }
    }


}
