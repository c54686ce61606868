/*
 * Holds an int code, which starts at 0, and an image String, which starts as null, through plain
 * accessors.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class Profile_Update implements Serializable {
    private int code;
    private String image;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
