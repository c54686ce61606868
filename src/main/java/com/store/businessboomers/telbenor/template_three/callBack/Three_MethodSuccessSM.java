/*
 * Boolean completion callback; this package's category fragment reports menu-load success or
 * failure through it.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

public interface Three_MethodSuccessSM {

    void InterfaceMethod(boolean isComplete);
}
