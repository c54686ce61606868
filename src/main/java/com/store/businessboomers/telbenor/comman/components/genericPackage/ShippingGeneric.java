/*
 * Fetches the available shipping methods through the presenter and then sends the chosen method
 * back. When the fetch succeeds, the first shipment's methods are copied into a list the caller
 * holds. Unless templateNumber is 4, the first method's code and price are saved into static
 * fields, and then the caller's CallProcess is triggered. selectPayment later reads those static
 * fields, saves the price as the shipping fee and sends the method to the presenter. It does
 * nothing if no price has been set.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage;

import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;

import java.util.ArrayList;
import java.util.Objects;

public class ShippingGeneric {


    private Context context;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * These fields are public and static, so every instance and any other code share one current
     * method. They persist until overwritten.
     */
    public static String method_code,method_price;

    public ShippingGeneric(Context context, PreferenceHelper helper, GeneralPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.helper = helper;
    }

    /**
     * The returned list is the same object the callback fills. Callers should read it once
     * callProcess fires, not only at return time.
     */
    public ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> load_shipping(CallProcess callProcess) {
        ArrayList arrayList = new ArrayList<>();
        presenter.getShipping(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int position) {
                // The loading dialog is cancelled on both the success and the failure path.
                AlertDialog.Companion.cancelDialog();
                if(arrayList!=null)
                    arrayList.clear();
                Shipping_Method_Model shipping_method_model = (Shipping_Method_Model) data;
                // Only the first shipment is used. If data is null, requireNonNull throws before
                // any check runs.
                if (!Objects.requireNonNull(shipping_method_model).getShipments().get(0).getMethods().isEmpty()) {
                    arrayList.addAll(shipping_method_model.getShipments().get(0).getMethods());
                    // With template 4 the static code and price keep whatever values they already
                    // had.
                    if(MyApplication.templateNumber != 4){
                    method_price = String.valueOf(shipping_method_model.getShipments().get(0).getMethods().get(0).getPrice());
                    method_code = String.valueOf(shipping_method_model.getShipments().get(0).getMethods().get(0).getCode());
                    }
                    // The caller is triggered only when methods exist. An empty list shows a Toast
                    // instead.
                    callProcess.Trigger();
                } else
                    Toast.makeText(context, context.getResources().getString(R.string.shipingempty), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onResponseFailed(boolean type, Object error) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getResources().getString(R.string.shipingempty), Toast.LENGTH_LONG).show();

            }
        });
        return arrayList;
    }

    public void selectPayment() {
        // A null price means no method was stored, so no fee is saved and nothing is sent.
        if(method_price!=null){
            helper.setShippingFee(method_price);
            // Template 4 uses the sendShipping overload that takes a callback, passing an empty
            // one.
            if(MyApplication.templateNumber == 4)
            presenter.sendShipping(method_code, method_price, true,()->{});
            else
            presenter.sendShipping(method_code, method_price, true);
            Utils.hideKeyboard(context);
        }
    }
}
