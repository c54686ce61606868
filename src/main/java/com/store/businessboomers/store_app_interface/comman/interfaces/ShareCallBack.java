package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Receives the share link produced for the caller.
 */
public interface ShareCallBack {
    void getCallBack(String link);
}
