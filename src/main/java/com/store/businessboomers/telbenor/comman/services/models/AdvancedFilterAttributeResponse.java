/*
 * Serializable filter attribute: code, name, translations, and a list of values that reuses
 * FilterModelResponse's nested value type. It also has three boolean flags. Every field has a
 * plain getter and setter; the booleans start false and the other fields start null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class AdvancedFilterAttributeResponse implements Serializable {
    private String code;
    private String name;
    private TranslationModel translations;
    /**
     * The values are FilterModelResponse.FilterBean.AttributeBean.ValuesBean, not
     * AdvancedFilterOptionsResponse.ValuesBean. Lists of the two types cannot be swapped for each
     * other.
     */
    private List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> values;
    private boolean thumbnail;
    /**
     * clicked and selected are separate flags; setting one leaves the other unchanged.
     */
    private boolean clicked;
    private boolean selected;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public TranslationModel getTranslations() { return translations; }
    public void setTranslations(TranslationModel translations) { this.translations = translations; }
    public List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> getValues() { return values; }
    public void setValues(List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> values) { this.values = values; }
    public boolean isThumbnail() { return thumbnail; }
    public void setThumbnail(boolean thumbnail) { this.thumbnail = thumbnail; }
    public boolean isClicked() { return clicked; }
    public void setClicked(boolean clicked) { this.clicked = clicked; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
