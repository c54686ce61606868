/*
 * Describes one cart line: product code, name and image, new and old prices, size, color,
 * availability, and several quantity and money integers. Every value is stored and returned
 * exactly as set, and no field is computed from another.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class MyCart_Local_Model implements Serializable {
    private String prodcut_code;
    private String prodcut_name;
    private String prodcut_image;
    /**
     * Prices are ints, so any fractional part is lost unless the caller scales the values before
     * setting them.
     */
    private int prodcut_new_price;
    private int prodcut_old_price;
    private String product_size;
    private String color;
    /**
     * Unlike quantity, availability is a String, so comparing it with quantity needs parsing and a
     * plan for null.
     */
    private String available_items;
    private int quantity;
    private int amount;
    private int total;
    /**
     * Nothing here keeps quantity_total_price, total or amount in step with quantity and the
     * prices; after changing quantity, callers must set these again themselves.
     */
    private int quantity_total_price;
    public String getProdcut_code() { return prodcut_code; }
    public void setProdcut_code(String prodcut_code) { this.prodcut_code = prodcut_code; }
    public String getProdcut_name() { return prodcut_name; }
    public void setProdcut_name(String prodcut_name) { this.prodcut_name = prodcut_name; }
    public String getProdcut_image() { return prodcut_image; }
    public void setProdcut_image(String prodcut_image) { this.prodcut_image = prodcut_image; }
    public int getProdcut_new_price() { return prodcut_new_price; }
    public void setProdcut_new_price(int prodcut_new_price) { this.prodcut_new_price = prodcut_new_price; }
    public int getProdcut_old_price() { return prodcut_old_price; }
    public void setProdcut_old_price(int prodcut_old_price) { this.prodcut_old_price = prodcut_old_price; }
    public String getProduct_size() { return product_size; }
    public void setProduct_size(String product_size) { this.product_size = product_size; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getAvailable_items() { return available_items; }
    public void setAvailable_items(String available_items) { this.available_items = available_items; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getQuantity_total_price() { return quantity_total_price; }
    public void setQuantity_total_price(int quantity_total_price) { this.quantity_total_price = quantity_total_price; }
}
