/*
 * Pairs an int code and a name with two count fields that are held as Strings.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class MenuPagesModel implements Serializable {
    private int code;
    private String name;
    /**
     * Because these counts are Strings, any arithmetic on them means parsing first and handling
     * null or non-numeric text.
     */
    private String compareListNum;
    private String wishListNum;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCompareListNum() { return compareListNum; }
    public void setCompareListNum(String compareListNum) { this.compareListNum = compareListNum; }
    public String getWishListNum() { return wishListNum; }
    public void setWishListNum(String wishListNum) { this.wishListNum = wishListNum; }
}
