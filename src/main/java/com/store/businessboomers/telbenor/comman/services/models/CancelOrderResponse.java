/*
 * Carries two strings back from a cancellation call: an overall status and a separate cancellation
 * state. Neither is parsed or checked here, and both stay null until they are set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CancelOrderResponse implements Serializable {
    private String status;
    private String cancellationState;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCancellationState() { return cancellationState; }
    public void setCancellationState(String cancellationState) { this.cancellationState = cancellationState; }
}
