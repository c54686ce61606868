/*
 * Callback reporting a single boolean outcome back to the caller of an operation.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_MethodCallBack {

    void getCallBack(boolean isDone);
}
