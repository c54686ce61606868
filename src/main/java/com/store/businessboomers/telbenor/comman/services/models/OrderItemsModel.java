/*
 * Pairs an order number and a checkout state with a list of lines, each holding a quantity and a
 * variant of the cart's VariantBean type.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class OrderItemsModel implements Serializable {
    private String number;
    private String checkoutState;
    /**
     * Returned as stored, so changing the list changes this order; it is null until setItems runs.
     */
    private List<ItemsBeanX> items;
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getCheckoutState() { return checkoutState; }
    public void setCheckoutState(String checkoutState) { this.checkoutState = checkoutState; }
    public List<ItemsBeanX> getItems() { return items; }
    public void setItems(List<ItemsBeanX> items) { this.items = items; }
    public static class ItemsBeanX implements Serializable {
        private int quantity;
        /**
         * Reuses Online_MyCart_Model.ItemsBean.VariantBean, so order lines and cart lines read
         * stock, pricing and product data through the same getters.
         */
        private Online_MyCart_Model.ItemsBean.VariantBean variant;
        public int getQuantity() { return quantity; }
        public void setQuantity(int quantity) { this.quantity = quantity; }
        public Online_MyCart_Model.ItemsBean.VariantBean getVariant() { return variant; }
        public void setVariant(Online_MyCart_Model.ItemsBean.VariantBean variant) { this.variant = variant; }
    }
}
