/*
 * Holds an optional product and filter target using the same ProductDTO and FilterDTO types as the
 * home slider entries, so code that reads slider targets can read these too.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class NotificationAction implements Serializable {
    private HomeSliderV5.SlidersDTO.ProductDTO product;
    private HomeSliderV5.SlidersDTO.FilterDTO filter;
    public HomeSliderV5.SlidersDTO.ProductDTO getProduct() { return product; }
    public void setProduct(HomeSliderV5.SlidersDTO.ProductDTO product) { this.product = product; }
    public HomeSliderV5.SlidersDTO.FilterDTO getFilter() { return filter; }
    public void setFilter(HomeSliderV5.SlidersDTO.FilterDTO filter) { this.filter = filter; }
}
