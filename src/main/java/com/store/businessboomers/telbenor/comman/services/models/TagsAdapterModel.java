/*
 * Holds a tag's code and name plus a selected flag that starts false, adding selection state to
 * the code and name pair that TagsModel carries.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class TagsAdapterModel implements Serializable {
    private String code;
    private String name;
    private boolean selected;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
