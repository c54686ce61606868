package com.store.businessboomers.telbenor.comman.components.general_presenters;

/* This class is generic components for other classes to call
 * any class that can dataResponse to method below*/
public interface GeneralCallBack {
    void dataResponse(Object mResponse, int statusCode);

    /**
     * Failure path; t carries whatever detail the caller chooses to pass.
     */
    void onResponseFailed(boolean isConnectionOK, Object t);
}
