/*
 * Pairs an image path with a type string; Online_MyCart_Model uses it for a product's thumbnail
 * and its image list.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class ImagesBean implements Serializable {
    private String path;
    private String type;
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
