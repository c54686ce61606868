/*
 * Holds one wish-list entry as plain fields. Product identity, name, prices, image, description,
 * size, stock and type details are Strings, alongside a float rating and an online flag. Callers
 * fill it through the setters and read it back through the getters. No method derives, checks or
 * converts a value, and no state is shared between instances.
 */
package com.store.businessboomers.telbenor.comman.services.models;

/**
 * Mutable holder with no constructor. Every String starts null, Product_rating starts at 0.0f and
 * online starts false until a setter runs.
 */
public class WishList_Model {
    /**
     * Prices are kept as text. Compared as Strings, "9" sorts after "12.5", so parse the prices
     * before any numeric comparison or sum.
     */
    private String ROW_ID,productType,simple,stockSize,mainTaxon, TB_NAME,Prodcut_id,Prodcut_code,Prodcut_name,Prodcut_new_price,Prodcut_old_price,Prodcut_image,Prodcut_description,Product_size;
    /**
     * A float, so a rating of 0.0f can mean either unset or a real zero, and decimal values such
     * as 4.1f are stored only approximately.
     */
    private float Product_rating;
    /**
     * Primitive boolean, so there is no unknown state: an entry never set reads as offline.
     */
    private boolean online;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    /**
     * Stock size is text too, and as Strings "10" compares below "9", so parse it before any
     * numeric test.
     */
    public String getStockSize() {
        return stockSize;
    }

    public void setStockSize(String stockSize) {
        this.stockSize = stockSize;
    }

    public String getMainTaxon() {
        return mainTaxon;
    }

    public void setMainTaxon(String mainTaxon) {
        this.mainTaxon = mainTaxon;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getTB_NAME() {
        return TB_NAME;
    }

    public void setTB_NAME(String TB_NAME) {
        this.TB_NAME = TB_NAME;
    }

    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String ROW_ID) {
        this.ROW_ID = ROW_ID;
    }

    /**
     * Accessor names repeat the field spelling Prodcut_ exactly. Renaming a field means renaming
     * every caller of its getter and setter too.
     */
    public String getProdcut_id() {
        return Prodcut_id;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment reaches the
     * field. Renaming the parameter to Prodcut_id would make it assign to itself and leave the
     * field unchanged.
     */
    public void setProdcut_id(String prodcut_id) {
        Prodcut_id = prodcut_id;
    }

    public String getProdcut_code() {
        return Prodcut_code;
    }

    public void setProdcut_code(String prodcut_code) {
        Prodcut_code = prodcut_code;
    }

    public String getProdcut_name() {
        return Prodcut_name;
    }

    public void setProdcut_name(String prodcut_name) {
        Prodcut_name = prodcut_name;
    }

    public String getProdcut_new_price() {
        return Prodcut_new_price;
    }

    public void setProdcut_new_price(String prodcut_new_price) {
        Prodcut_new_price = prodcut_new_price;
    }

    public String getProdcut_old_price() {
        return Prodcut_old_price;
    }

    public void setProdcut_old_price(String prodcut_old_price) {
        Prodcut_old_price = prodcut_old_price;
    }

    public String getProdcut_image() {
        return Prodcut_image;
    }

    public void setProdcut_image(String prodcut_image) {
        Prodcut_image = prodcut_image;
    }

    public String getProdcut_description() {
        return Prodcut_description;
    }

    public void setProdcut_description(String prodcut_description) {
        Prodcut_description = prodcut_description;
    }

    public float getProduct_rating() {
        return Product_rating;
    }

    /**
     * Any float is stored, including negatives and NaN, because no range is enforced.
     */
    public void setProduct_rating(float product_rating) {
        Product_rating = product_rating;
    }

    public String getProduct_size() {
        return Product_size;
    }

    public void setProduct_size(String product_size) {
        Product_size = product_size;
    }
}
