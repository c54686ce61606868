/*
 * Callback trio: deliver an untyped result, pass a message, signal completion.
 */
package com.store.businessboomers.telbenor.comman.callBack;

public interface IgetMethodResponse {
    void  GetMethodResponse(Object model);
    void showMessage(String message);
    void onComplete();
}
