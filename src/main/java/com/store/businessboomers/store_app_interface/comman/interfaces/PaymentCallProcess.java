package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Callback with no arguments, kept separate from CallProcess so both can be implemented.
 */
public interface PaymentCallProcess {
    void Trigger();
}
