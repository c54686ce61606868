/*
 * Wraps a list of page items, each with a code, a content string, an online flag and a
 * TranslationModel of localized texts. The list and each item's objects stay null until set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class StaticPagesResponse implements Serializable {
    private List<ItemsBean> items;
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public static class ItemsBean implements Serializable {
        private String code;
        private String content;
        /**
         * Primitive flag, so an item whose value was never set reads false, the same as an
         * explicit false.
         */
        private boolean online;
        private TranslationModel translations;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public boolean isOnline() { return online; }
        public void setOnline(boolean online) { this.online = online; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
    }
}
