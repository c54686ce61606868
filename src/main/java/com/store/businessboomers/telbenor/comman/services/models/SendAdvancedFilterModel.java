/*
 * Carries the parameters of one product search: paging, a text field q, sort and order, three flag
 * Strings, a price String, a minimum rating, a recent-view switch, two int switches for filters
 * and products, and lists of taxon codes, option maps and attribute maps. Primitive fields fall
 * back to 0, 0.0 or false on a fresh instance, while every String and List field starts as null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendAdvancedFilterModel implements Serializable {
    /**
     * page and limit start at 0, so a caller that never sets them sends 0 for both.
     */
    private int page;
    private int limit;
    private String q;
    private String sort;
    private String order;
    /**
     * bestseller, featured and newX are Strings here, while the product flags in
     * ProductAndFilterListModel are Booleans, so moving a flag between the two needs a conversion.
     */
    private String bestseller;
    private String featured;
    private String newX;
    private String price;
    /**
     * A primitive float, so leaving it unset sends 0.0 rather than no value.
     */
    private float rating;
    private boolean recentView;
    /**
     * return_filter and return_product are ints rather than booleans, so any value is accepted,
     * and both are 0 unless set.
     */
    private int return_filter;
    private int return_product;
    private List<String> taxons;
    /**
     * Each entry must be a HashMap exactly, not any other Map, because of the declared element
     * type. options and attributes share that shape.
     */
    private List<HashMap<String,String>> options;
    private List<HashMap<String,String>> attributes;
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public String getQ() { return q; }
    public void setQ(String q) { this.q = q; }
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public String getBestseller() { return bestseller; }
    public void setBestseller(String bestseller) { this.bestseller = bestseller; }
    public String getFeatured() { return featured; }
    public void setFeatured(String featured) { this.featured = featured; }
    public String getNewX() { return newX; }
    public void setNewX(String newX) { this.newX = newX; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public float getRating() { return rating; }
    public void setRating(float rating) { this.rating = rating; }
    public boolean isRecentView() { return recentView; }
    public void setRecentView(boolean recentView) { this.recentView = recentView; }
    public int getReturn_filter() { return return_filter; }
    public void setReturn_filter(int return_filter) { this.return_filter = return_filter; }
    public int getReturn_product() { return return_product; }
    public void setReturn_product(int return_product) { this.return_product = return_product; }
    public List<String> getTaxons() { return taxons; }
    public void setTaxons(List<String> taxons) { this.taxons = taxons; }
    public List<HashMap<String,String>> getOptions() { return options; }
    public void setOptions(List<HashMap<String,String>> options) { this.options = options; }
    public List<HashMap<String,String>> getAttributes() { return attributes; }
    public void setAttributes(List<HashMap<String,String>> attributes) { this.attributes = attributes; }
}
