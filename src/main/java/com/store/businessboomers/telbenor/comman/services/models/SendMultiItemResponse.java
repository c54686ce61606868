/*
 * Holds a String status and a nested ResponseBean, whose single field is a cart id. Reading that
 * id means getResponse().getCartId(), which throws NullPointerException when response is null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class SendMultiItemResponse implements Serializable {
    private String status;
    private ResponseBean response;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public ResponseBean getResponse() { return response; }
    public void setResponse(ResponseBean response) { this.response = response; }
    public static class ResponseBean implements Serializable {
        private String cartId;
        public String getCartId() { return cartId; }
        public void setCartId(String cartId) { this.cartId = cartId; }
    }
}
