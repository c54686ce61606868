package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_IgetMethodResponse {

    //to get Response data and display it
    void GetMethodResponse(Object data);

    /**
     * Completion signal, separate from data delivery and from error messages.
     */
    void onComplete();

    void showMessage(String Error);
}
