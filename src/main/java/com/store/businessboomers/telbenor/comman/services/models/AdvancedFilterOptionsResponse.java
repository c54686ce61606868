/*
 * Serializable filter option group: code, name, translations and option_values, a list of the
 * nested ValuesBean, plus four boolean flags. Each value carries its own code, name, thumbnail
 * string, count, translations and selected state. Every member is a plain getter or setter except
 * the value's isSelected, which reads a missing state as false.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class AdvancedFilterOptionsResponse implements Serializable {
    private String code;
    private String name;
    private TranslationModel translations;
    private List<ValuesBean> option_values;
    private boolean thumbnail;
    /**
     * thumbnail and view_as_thumbnail are two separate flags with their own accessors.
     */
    private boolean view_as_thumbnail;
    private boolean clicked;
    private boolean selected;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public TranslationModel getTranslations() { return translations; }
    public void setTranslations(TranslationModel translations) { this.translations = translations; }
    public List<ValuesBean> getOption_values() { return option_values; }
    public void setOption_values(List<ValuesBean> option_values) { this.option_values = option_values; }
    public boolean isThumbnail() { return thumbnail; }
    public void setThumbnail(boolean thumbnail) { this.thumbnail = thumbnail; }
    public boolean isView_as_thumbnail() { return view_as_thumbnail; }
    public void setView_as_thumbnail(boolean view_as_thumbnail) { this.view_as_thumbnail = view_as_thumbnail; }
    public boolean isClicked() { return clicked; }
    public void setClicked(boolean clicked) { this.clicked = clicked; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    /**
     * Static nested and Serializable, so each value is serialized together with its group.
     */
    public static class ValuesBean implements Serializable {
        private String code;
        private String name;
        private String thumbnail;
        /**
         * count is a primitive int and starts at 0.
         */
        private int count;
        private TranslationModel translations;
        /**
         * A Boolean object, so a value's state can be true, false or unset (null).
         */
        private Boolean selected;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getThumbnail() { return thumbnail; }
        public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public Boolean getSelected() { return selected; }
        public void setSelected(Boolean selected) { this.selected = selected; }
        /**
         * Reads null as false and returns true only when selected is set and true, so callers
         * never unbox a null. getSelected still returns the raw value.
         */
        public boolean isSelected() { return selected != null && selected; }
    }
}
