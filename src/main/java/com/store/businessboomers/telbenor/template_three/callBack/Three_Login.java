/*
 * One no-argument callback method, invoked to notify an implementer without any data.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_Login {

    void getCallBack();
}
