/*
 * One language's texts for an item, namely name, both descriptions and slug, as nested under a
 * locale key in TranslationModel.
 */
package com.store.businessboomers.telbenor.comman.services.models.translation_text;

import com.store.businessboomers.telbenor.comman.services.models.*;
import java.io.Serializable;

public class TransLang implements Serializable {
    private String name;
    private String description;
    private String shortDescription;
    private String slug;
    /**
     * Bound to the JSON key setDefault, which is why its accessors are isSetDefault and
     * setSetDefault; it reads as false when the key is absent.
     */
    private boolean setDefault;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getShortDescription() { return shortDescription; }
    public void setShortDescription(String shortDescription) { this.shortDescription = shortDescription; }
    public String getSlug() { return slug; }
    public void setSlug(String slug) { this.slug = slug; }
    public boolean isSetDefault() { return setDefault; }
    public void setSetDefault(boolean setDefault) { this.setDefault = setDefault; }
}
