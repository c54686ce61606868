/*
 * Callback that receives a link string through getCallBack.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface ShareCallBack {
    void getCallBack(String link);
}
