/*
 * Models a customer's order history: a list of orders and, beside it, a list of tracking states
 * given as code and name pairs. Each order carries its number, completion time, currency,
 * whole-number total, delivery time and shipping text, an optional cancellation block, and its
 * line items with quantity, name and image. The tracking list is kept apart from the orders, and
 * nothing here links an order to a state. CustomerOrders reuses ItemsBean, so changes to it affect
 * both classes.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class CustomerOrdersV2 implements Serializable {
    private List<ItemsBean> items;
    private List<TrackingStatesBean> trackingStates;
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public List<TrackingStatesBean> getTrackingStates() { return trackingStates; }
    public void setTrackingStates(List<TrackingStatesBean> trackingStates) { this.trackingStates = trackingStates; }
    public static class ItemsBean implements Serializable {
        private int id;
        private String number;
        /**
         * Completion time is kept as a raw string, so any date handling must parse it first.
         */
        private String checkoutCompletedAt;
        private String currency;
        /**
         * Whole-number total, with the currency held separately. Amounts with a fractional part
         * cannot be stored in this field.
         */
        private int total;
        private String deliveryTime;
        private String shipping;
        /**
         * Null when absent, so check getCancellation() before calling getEnabled() on it.
         */
        private CancellationBean cancellation;
        private List<OrderItemsBean> orderItems;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
        public String getCheckoutCompletedAt() { return checkoutCompletedAt; }
        public void setCheckoutCompletedAt(String checkoutCompletedAt) { this.checkoutCompletedAt = checkoutCompletedAt; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public String getDeliveryTime() { return deliveryTime; }
        public void setDeliveryTime(String deliveryTime) { this.deliveryTime = deliveryTime; }
        public String getShipping() { return shipping; }
        public void setShipping(String shipping) { this.shipping = shipping; }
        public CancellationBean getCancellation() { return cancellation; }
        public void setCancellation(CancellationBean cancellation) { this.cancellation = cancellation; }
        public List<OrderItemsBean> getOrderItems() { return orderItems; }
        public void setOrderItems(List<OrderItemsBean> orderItems) { this.orderItems = orderItems; }
        public static class CancellationBean implements Serializable {
            private String state;
            /**
             * Boxed Boolean with three states: true, false and null. Unboxing a null value into a
             * boolean throws a NullPointerException, so test for null first.
             */
            private Boolean enabled;
            public String getState() { return state; }
            public void setState(String state) { this.state = state; }
            public Boolean getEnabled() { return enabled; }
            public void setEnabled(Boolean enabled) { this.enabled = enabled; }
        }
        public static class OrderItemsBean implements Serializable {
            /**
             * Primitive int, so an unset quantity reads as 0.
             */
            private int quantity;
            private String name;
            /**
             * Typed as a single ImagesBean object rather than a list.
             */
            private ImagesBean image;
            public int getQuantity() { return quantity; }
            public void setQuantity(int quantity) { this.quantity = quantity; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public ImagesBean getImage() { return image; }
            public void setImage(ImagesBean image) { this.image = image; }
        }
    }
    /**
     * Code and name pair for one tracking state, held apart from any order.
     */
    public static class TrackingStatesBean implements Serializable {
        private String code;
        private String name;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
