/*
 * Parameterless callback interface; implementers receive a bare notification and no result value.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_Online {

    void getCallBack();
}
