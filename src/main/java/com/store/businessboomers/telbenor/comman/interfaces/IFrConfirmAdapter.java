package com.store.businessboomers.telbenor.comman.interfaces;

/**
 * Row callback from a confirm adapter, keyed by adapter position.
 */
public interface IFrConfirmAdapter {
    // on Click confirm order
    void callback(int position, String payment_type, String payment_id);
}
