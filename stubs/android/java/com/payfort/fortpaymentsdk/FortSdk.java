// Stand-in for com.payfort.fortpaymentsdk.FortSdk (Amazon Payment Services / Payfort SDK): the gateway
// cannot be reached here, so every transaction fails as declined (response_code 14046, status 14) and
// nothing is charged.
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;

public class FortSdk {
    public interface ENVIRONMENT {
        String TEST = "https://sbcheckout.PayFort.com";
        String PRODUCTION = "https://checkout.PayFort.com";
    }

    private static final FortSdk INSTANCE = new FortSdk();

    public static FortSdk getInstance() { return INSTANCE; }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "device-" + context.getPackageName();
    }

    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callBackManager, boolean showLoading, FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> req = request.getRequestMap() == null ? new HashMap<>() : request.getRequestMap();
        Map<String, Object> res = new HashMap<>(req);
        res.put("response_code", "14046");
        res.put("status", "14");
        res.put("response_message", "Transaction declined");
        // Ignores the activity, environment, request code, manager and showLoading, which the real
        // SDK uses to open its payment screen; this only posts onFailure to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(req, res));
    }
}
