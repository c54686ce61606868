/*
 * Display data for one line on an order confirmation: product name, image, chosen size and colour,
 * quantity, and a new and an old price.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class Confirmation_Model implements Serializable {
    private String name;
    /**
     * Both prices are strings, so any arithmetic or comparison between new_price and old_price
     * needs parsing first. Their format is whatever the caller stored.
     */
    private String new_price;
    private String old_price;
    private String image;
    private String size;
    private String color;
    /**
     * Quantity as a primitive int, which reads 0 if never set.
     */
    private int amount;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNew_price() { return new_price; }
    public void setNew_price(String new_price) { this.new_price = new_price; }
    public String getOld_price() { return old_price; }
    public void setOld_price(String old_price) { this.old_price = old_price; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
}
