/*
 * Callback delivering a success flag, an int HTTP code and an untyped model.
 */
package com.store.businessboomers.telbenor.comman.callBack;

public interface GetCallBack {
    void  getCallBack(boolean output,int HttpCode,Object model);
}
