/*
 * Holds an int code, which starts at 0, and a message String, which starts as null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class ResetPasswordResponse implements Serializable {
    private int code;
    private String message;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
