// Stand-in for com.payfort.fortpaymentsdk.callbacks.FortInterfaces (Amazon Payment Services / Payfort SDK).
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public interface FortInterfaces {
    interface OnTnxProcessed {
        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
    }
}
