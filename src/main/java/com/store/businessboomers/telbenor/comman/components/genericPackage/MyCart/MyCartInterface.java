/*
 * Callback for cart results: a fill flag, an item count, a price-change flag, and lists of
 * Online_MyCart_Model items, add-ons and adjustments.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart;

import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;

import java.util.ArrayList;

public interface MyCartInterface {
    void returnedData(boolean fillCart, int count, boolean priceSetChanged, ArrayList<Online_MyCart_Model.ItemsBean> items,
                      ArrayList<Online_MyCart_Model.AddonsBean> addons,
                      ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustments);
}
