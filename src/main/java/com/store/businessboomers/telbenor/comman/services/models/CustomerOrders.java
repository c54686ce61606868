/*
 * Holds a list of orders that reuses CustomerOrdersV2.ItemsBean, so any change to that class
 * changes this shape too. Unlike CustomerOrdersV2, it carries no tracking states.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class CustomerOrders implements Serializable {
    private List<CustomerOrdersV2.ItemsBean> items;
    public List<CustomerOrdersV2.ItemsBean> getItems() { return items; }
    public void setItems(List<CustomerOrdersV2.ItemsBean> items) { this.items = items; }
}
