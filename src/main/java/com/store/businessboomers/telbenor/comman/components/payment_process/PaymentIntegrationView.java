/*
 * Marker interface with no methods, taken by PaymentIntegration as its view.
 */
package com.store.businessboomers.telbenor.comman.components.payment_process;

public interface PaymentIntegrationView {
}
