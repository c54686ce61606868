/*
 * Holds a status code together with a typed response payload.
 */
package com.store.businessboomers.telbenor.comman.components.connection_response;

public class ConnectionResponse<T>
{
    public int code;
    public T data;
}
