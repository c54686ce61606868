// Stand-in for com.payfort.fortpaymentsdk.domain.model.FortRequest (Amazon Payment Services / Payfort SDK).
package com.payfort.fortpaymentsdk.domain.model;

import java.util.Map;

public class FortRequest {
    private Map<String, Object> requestMap;
    private boolean showResponsePage;

    public Map<String, Object> getRequestMap() { return requestMap; }

    public void setRequestMap(Map<String, Object> requestMap) { this.requestMap = requestMap; }

    public boolean isShowResponsePage() { return showResponsePage; }

    public void setShowResponsePage(boolean showResponsePage) { this.showResponsePage = showResponsePage; }
}
