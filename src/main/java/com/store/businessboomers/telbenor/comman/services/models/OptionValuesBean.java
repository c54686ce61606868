/*
 * Describes one option value with a code, a name, translations, a thumbnail flag and a nested
 * ValueBean that has its own code and thumbnail string; variants in Online_MyCart_Model hold a
 * list of these.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;

public class OptionValuesBean implements Serializable {
    private String code;
    private String name;
    private TranslationModel translations;
    /**
     * Primitive boolean, false when unset; it is stored apart from value.thumbnail, so the flag
     * can be true while value or its thumbnail is null.
     */
    private boolean view_as_thumbnail;
    private ValueBean value;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public TranslationModel getTranslations() { return translations; }
    public void setTranslations(TranslationModel translations) { this.translations = translations; }
    public boolean isView_as_thumbnail() { return view_as_thumbnail; }
    public void setView_as_thumbnail(boolean view_as_thumbnail) { this.view_as_thumbnail = view_as_thumbnail; }
    public ValueBean getValue() { return value; }
    public void setValue(ValueBean value) { this.value = value; }
    public static class ValueBean implements Serializable {
        /**
         * This code is separate from the outer code field, and nothing here keeps the two equal.
         */
        private String code;
        private String thumbnail;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getThumbnail() { return thumbnail; }
        public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    }
}
