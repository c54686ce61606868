/*
 * Callback carrying a success flag, an integer error code and an untyped payload.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_GetCallBack {

    void getCallBack(boolean Success, int ErrorCode, Object Data);
}
