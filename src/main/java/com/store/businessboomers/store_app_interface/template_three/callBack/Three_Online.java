package com.store.businessboomers.store_app_interface.template_three.callBack;

/**
 * Callback with no arguments; implementers react to the signal alone.
 */
public interface Three_Online {

    void getCallBack();
}
