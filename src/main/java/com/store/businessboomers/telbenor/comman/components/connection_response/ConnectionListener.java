/*
 * Receives a typed request's outcome: wrapped success, or failure with a connectivity flag.
 */
package com.store.businessboomers.telbenor.comman.components.connection_response;

public interface ConnectionListener<T>
{
    void onSuccess(ConnectionResponse<T> response);
    void onFail(boolean isBadInternet, Object t);
}
