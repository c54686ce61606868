/*
 * Holds one attribute choice as a code, a name, a thumbnail flag and a list of value objects typed
 * by the ValuesDTO class nested in ProductAndFilterListModel, with plain accessors and no logic.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class FilterAttributeSelectionModel implements Serializable {
    private String code;
    private String name;
    private boolean thumbnail;
    /**
     * The setter keeps the caller's own list, not a copy, so later edits to that list show through
     * getValues.
     */
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> values;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isThumbnail() { return thumbnail; }
    public void setThumbnail(boolean thumbnail) { this.thumbnail = thumbnail; }
    public List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> getValues() { return values; }
    public void setValues(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> values) { this.values = values; }
}
