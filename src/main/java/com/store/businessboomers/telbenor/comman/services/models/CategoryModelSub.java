/*
 * Describes one category as a flat record: code, display name, an item count, an image list and a
 * hasChildren flag that stands in for the nested child lists that Category_Model uses.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class CategoryModelSub implements Serializable {
    private String code;
    private String name;
    /**
     * Primitive int, so a count that was never set reads as 0 rather than null.
     */
    private int count;
    private List<String> images;
    /**
     * Only a flag is held, not the child list itself. An instance that was never set reports
     * false.
     */
    private boolean hasChildren;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }
    public boolean isHasChildren() { return hasChildren; }
    public void setHasChildren(boolean hasChildren) { this.hasChildren = hasChildren; }
}
