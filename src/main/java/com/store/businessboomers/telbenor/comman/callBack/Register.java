/*
 * Callback exposing one no-argument method that signals an event to implementers.
 */
package com.store.businessboomers.telbenor.comman.callBack;

public interface Register {
    void getCallBack();
}
