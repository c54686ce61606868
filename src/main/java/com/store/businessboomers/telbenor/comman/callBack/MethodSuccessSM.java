/*
 * Callback interface whose only method receives a single boolean value.
 */
package com.store.businessboomers.telbenor.comman.callBack;

public interface MethodSuccessSM {
    void InterfaceMethod(boolean value);
}
