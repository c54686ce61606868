/*
 * Holds the details of one static page: a code string, an image wrapper and a translations object.
 * Each field has a plain getter and setter with no checks, so any of them may be null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;

public class StaticPagesDetailsResponse {

    private String code;
    private ImageBean image;
    private TranslationModel translations;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    public TranslationModel getTranslations() {
        return translations;
    }

    public void setTranslations(TranslationModel translations) {
        this.translations = translations;
    }

    /**
     * The image path is typed Object, so callers must check its runtime type before casting. A
     * null image and an image with a null path are separate cases.
     */
    public static class ImageBean {
        private Object path;

        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }
    }
}
