/*
 * Callback handing its implementer a boolean flag together with one string value.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_EmailVerifacation {

    void getEmailData(boolean isEnable, String Data);
}
