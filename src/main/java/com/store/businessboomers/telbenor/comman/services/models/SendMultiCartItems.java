/*
 * Describes a batch of items to add to one cart: a cart id, a locale code, a user email and a list
 * of entries, each pairing a variant code with an int quantity. The list is stored by reference,
 * so edits made to it after setOrderItems show through this object.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class SendMultiCartItems implements Serializable {
    private String cartId;
    private String localeCode;
    private String userEmail;
    private List<OrderItemsBean> orderItems;
    public String getCartId() { return cartId; }
    public void setCartId(String cartId) { this.cartId = cartId; }
    public String getLocaleCode() { return localeCode; }
    public void setLocaleCode(String localeCode) { this.localeCode = localeCode; }
    public String getUserEmail() { return userEmail; }
    public void setUserEmail(String userEmail) { this.userEmail = userEmail; }
    public List<OrderItemsBean> getOrderItems() { return orderItems; }
    public void setOrderItems(List<OrderItemsBean> orderItems) { this.orderItems = orderItems; }
    public static class OrderItemsBean implements Serializable {
        /**
         * A primitive int, so an entry whose quantity is never set carries 0.
         */
        private int qty;
        private String variantCode;
        public int getQty() { return qty; }
        public void setQty(int qty) { this.qty = qty; }
        public String getVariantCode() { return variantCode; }
        public void setVariantCode(String variantCode) { this.variantCode = variantCode; }
    }
}
