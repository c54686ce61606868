/*
 * Request body for a promotion code, pairing the code with a channel code. Both are plain strings,
 * stored exactly as given.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CouponPost implements Serializable {
    private String channelCode;
    private String promCode;
    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public String getPromCode() { return promCode; }
    public void setPromCode(String promCode) { this.promCode = promCode; }
}
