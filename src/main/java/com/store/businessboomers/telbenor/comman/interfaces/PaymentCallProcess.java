/*
 * No-argument Trigger callback, with the same shape as CallProcess.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface PaymentCallProcess {
    void Trigger();
}
