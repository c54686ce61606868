/*
 * Callback that reports one boolean status to the code supplying it.
 */
package com.store.businessboomers.telbenor.comman.callBack;

public interface MethodCallBack {
    void getCallBack(boolean status);
}
