/*
 * Wraps one translations object behind a getter and setter with no checks, so the getter returns
 * whatever was last set, or null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;

public class TransGlobalModel {

    private TranslationModel translations;

    public TranslationModel getTranslations() {
        return translations;
    }

    public void setTranslations(TranslationModel translations) {
        this.translations = translations;
    }

}
