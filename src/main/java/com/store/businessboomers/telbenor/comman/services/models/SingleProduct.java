/*
 * Holds the full detail of one catalog product as a tree of Serializable beans: identity, flags
 * and texts at the top, then lists of images, options, variants, attributes, associations and
 * add-ons, each a nested type. Several levels carry a TranslationModel beside their plain name,
 * and the variant and associated-product entries reuse types nested in FilterModelResponse, so
 * those parts take their shape from that class. No method computes or validates anything; every
 * list and object starts null, and every primitive flag or number starts false or 0 until its
 * setter runs.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

/**
 * Getters and setters only store and return references; a list passed to a setter is kept as
 * given, so later changes to that list show through the matching getter.
 */
public class SingleProduct implements Serializable {
    private String code;
    private String name;
    private String description;
    private String catalogPDF;
    /**
     * Float with no range check here; an unset rating reads 0.0.
     */
    private float rating;
    /**
     * Set independently of combinationPrice, so nothing here requires combinationPrice to be
     * present when this flag is true.
     */
    private boolean isCombination;
    private boolean bestseller;
    private boolean featured;
    /**
     * Only a stored flag; the variants still hold their prices whatever its value, so any hiding
     * depends on whoever reads the flag.
     */
    private boolean hidePrice;
    private boolean newX;
    /**
     * Localized texts for the product; the plain name and description fields are separate strings
     * that this class does not keep in step with it.
     */
    private TranslationModel translations;
    private MainTaxonBean mainTaxon;
    private CombinationPriceBean combinationPrice;
    private List<ImagesBeanX> images;
    private List<OptionsBean> options;
    private List<VariantsBeanX> variants;
    private List<AttributesBean> attributes;
    private List<AssociationsBean> associations;
    private List<AddonsBean> addons;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCatalogPDF() { return catalogPDF; }
    public void setCatalogPDF(String catalogPDF) { this.catalogPDF = catalogPDF; }
    public float getRating() { return rating; }
    public void setRating(float rating) { this.rating = rating; }
    public boolean isIsCombination() { return isCombination; }
    public void setIsCombination(boolean isCombination) { this.isCombination = isCombination; }
    public boolean isBestseller() { return bestseller; }
    public void setBestseller(boolean bestseller) { this.bestseller = bestseller; }
    public boolean isFeatured() { return featured; }
    public void setFeatured(boolean featured) { this.featured = featured; }
    public boolean isHidePrice() { return hidePrice; }
    public void setHidePrice(boolean hidePrice) { this.hidePrice = hidePrice; }
    public boolean isNewX() { return newX; }
    public void setNewX(boolean newX) { this.newX = newX; }
    public TranslationModel getTranslations() { return translations; }
    public void setTranslations(TranslationModel translations) { this.translations = translations; }
    public MainTaxonBean getMainTaxon() { return mainTaxon; }
    public void setMainTaxon(MainTaxonBean mainTaxon) { this.mainTaxon = mainTaxon; }
    public CombinationPriceBean getCombinationPrice() { return combinationPrice; }
    public void setCombinationPrice(CombinationPriceBean combinationPrice) { this.combinationPrice = combinationPrice; }
    public List<ImagesBeanX> getImages() { return images; }
    public void setImages(List<ImagesBeanX> images) { this.images = images; }
    public List<OptionsBean> getOptions() { return options; }
    public void setOptions(List<OptionsBean> options) { this.options = options; }
    public List<VariantsBeanX> getVariants() { return variants; }
    public void setVariants(List<VariantsBeanX> variants) { this.variants = variants; }
    public List<AttributesBean> getAttributes() { return attributes; }
    public void setAttributes(List<AttributesBean> attributes) { this.attributes = attributes; }
    public List<AssociationsBean> getAssociations() { return associations; }
    public void setAssociations(List<AssociationsBean> associations) { this.associations = associations; }
    public List<AddonsBean> getAddons() { return addons; }
    public void setAddons(List<AddonsBean> addons) { this.addons = addons; }
    /**
     * Holds only a code for the product's main taxon; nothing else about the taxon is carried.
     */
    public static class MainTaxonBean implements Serializable {
        private String code;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }
    /**
     * Single whole-number price kept beside isCombination; as a primitive it reads 0 when the bean
     * exists but the price was never set.
     */
    public static class CombinationPriceBean implements Serializable {
        private int price;
        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
    }
    /**
     * Product-level image entry with a path and a type string; variant images use the path-only
     * ImagesBeanXX, so the two lists are not interchangeable.
     */
    public static class ImagesBeanX implements Serializable {
        private String path;
        private String type;
        public String getPath() { return path; }
        public void setPath(String path) { this.path = path; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
    /**
     * One option of the product with its values; the value entries share the OptionValuesBean type
     * with each variant's optionValues list.
     */
    public static class OptionsBean implements Serializable {
        private String code;
        private String name;
        private TranslationModel translations;
        private List<OptionValuesBean> values;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<OptionValuesBean> getValues() { return values; }
        public void setValues(List<OptionValuesBean> values) { this.values = values; }
    }
    /**
     * One variant of the product: stock, limit flags and minimum and maximum counts, its own
     * images, a list of prices and the option values it carries.
     */
    public static class VariantsBeanX implements Serializable {
        private String code;
        /**
         * Stock is a String, not a number, so no range or sign is enforced here, and an unset
         * value is null rather than 0.
         */
        private String stock;
        private boolean tracked;
        /**
         * Stored beside minimumChecks and maximumChecks; the class does not check that those
         * bounds are present, numeric or ordered when this flag is true.
         */
        private boolean limits;
        private String minimumChecks;
        private String maximumChecks;
        private TranslationModel translations;
        private List<ImagesBeanXX> images;
        /**
         * Entries reuse the PricesBean type nested in FilterModelResponse, so a field added or
         * renamed there changes what each variant here exposes.
         */
        private List<FilterModelResponse.ProductsBean.VariantsBean.PricesBean> prices;
        private List<OptionValuesBean> optionValues;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getStock() { return stock; }
        public void setStock(String stock) { this.stock = stock; }
        public boolean isTracked() { return tracked; }
        public void setTracked(boolean tracked) { this.tracked = tracked; }
        public boolean isLimits() { return limits; }
        public void setLimits(boolean limits) { this.limits = limits; }
        public String getMinimumChecks() { return minimumChecks; }
        public void setMinimumChecks(String minimumChecks) { this.minimumChecks = minimumChecks; }
        public String getMaximumChecks() { return maximumChecks; }
        public void setMaximumChecks(String maximumChecks) { this.maximumChecks = maximumChecks; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<ImagesBeanXX> getImages() { return images; }
        public void setImages(List<ImagesBeanXX> images) { this.images = images; }
        public List<FilterModelResponse.ProductsBean.VariantsBean.PricesBean> getPrices() { return prices; }
        public void setPrices(List<FilterModelResponse.ProductsBean.VariantsBean.PricesBean> prices) { this.prices = prices; }
        public List<OptionValuesBean> getOptionValues() { return optionValues; }
        public void setOptionValues(List<OptionValuesBean> optionValues) { this.optionValues = optionValues; }
        /**
         * Path-only image for a variant; unlike ImagesBeanX it carries no type.
         */
        public static class ImagesBeanXX implements Serializable {
            private String path;
            public String getPath() { return path; }
            public void setPath(String path) { this.path = path; }
        }
    }
    /**
     * Named attribute with its own translations and a list of ValuesBean entries, each of which
     * has its own translations as well.
     */
    public static class AttributesBean implements Serializable {
        private String code;
        private String name;
        private TranslationModel translations;
        private List<ValuesBean> values;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<ValuesBean> getValues() { return values; }
        public void setValues(List<ValuesBean> values) { this.values = values; }
        public static class ValuesBean implements Serializable {
            private String name;
            /**
             * Boxed Boolean, so it has three states: true, false, and null when never set;
             * unboxing a null into a boolean throws NullPointerException.
             */
            private Boolean selected;
            private TranslationModel translations;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public Boolean getSelected() { return selected; }
            public void setSelected(Boolean selected) { this.selected = selected; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
        }
    }
    /**
     * Wraps one list of associated products; a product may carry several such groups in its
     * associations list.
     */
    public static class AssociationsBean implements Serializable {
        private List<AssociatedProductsBean> associated_products;
        public List<AssociatedProductsBean> getAssociated_products() { return associated_products; }
        public void setAssociated_products(List<AssociatedProductsBean> associated_products) { this.associated_products = associated_products; }
        /**
         * Summary of another product tied to this one: code, name, rating, translations, images,
         * variants and display flags. Its variants reuse FilterModelResponse's VariantsBean, and
         * its images use ImagesBean, a type separate from ImagesBeanX and ImagesBeanXX.
         */
        public static class AssociatedProductsBean implements Serializable {
            private String code;
            private String name;
            private float rating;
            private TranslationModel translations;
            private List<ImagesBean> images;
            private List<FilterModelResponse.ProductsBean.VariantsBean> variants;
            private boolean bestseller;
            private boolean discounted;
            private boolean featured;
            private boolean hidePrice;
            private boolean limited_quantity;
            private boolean newX;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public float getRating() { return rating; }
            public void setRating(float rating) { this.rating = rating; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
            public List<ImagesBean> getImages() { return images; }
            public void setImages(List<ImagesBean> images) { this.images = images; }
            public List<FilterModelResponse.ProductsBean.VariantsBean> getVariants() { return variants; }
            public void setVariants(List<FilterModelResponse.ProductsBean.VariantsBean> variants) { this.variants = variants; }
            public boolean isBestseller() { return bestseller; }
            public void setBestseller(boolean bestseller) { this.bestseller = bestseller; }
            public boolean isDiscounted() { return discounted; }
            public void setDiscounted(boolean discounted) { this.discounted = discounted; }
            public boolean isFeatured() { return featured; }
            public void setFeatured(boolean featured) { this.featured = featured; }
            public boolean isHidePrice() { return hidePrice; }
            public void setHidePrice(boolean hidePrice) { this.hidePrice = hidePrice; }
            public boolean isLimited_quantity() { return limited_quantity; }
            public void setLimited_quantity(boolean limited_quantity) { this.limited_quantity = limited_quantity; }
            public boolean isNewX() { return newX; }
            public void setNewX(boolean newX) { this.newX = newX; }
        }
    }
    /**
     * Add-on group for the product with its own choices; minimumChecks and maximumChecks are
     * Strings that bound nothing here, and optional is a plain flag with no link to those bounds
     * in this class.
     */
    public static class AddonsBean implements Serializable {
        private String code;
        private String minimumChecks;
        private String maximumChecks;
        private boolean optional;
        private TranslationModel translations;
        /**
         * List of the add-on's choices; it starts null, and the class does not count selected
         * entries against minimumChecks or maximumChecks.
         */
        private List<VariantBean> variant;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getMinimumChecks() { return minimumChecks; }
        public void setMinimumChecks(String minimumChecks) { this.minimumChecks = minimumChecks; }
        public String getMaximumChecks() { return maximumChecks; }
        public void setMaximumChecks(String maximumChecks) { this.maximumChecks = maximumChecks; }
        public boolean isOptional() { return optional; }
        public void setOptional(boolean optional) { this.optional = optional; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<VariantBean> getVariant() { return variant; }
        public void setVariant(List<VariantBean> variant) { this.variant = variant; }
        /**
         * One add-on choice; ID and price are primitive ints, so an unset one reads 0, and
         * selected defaults to false rather than null, unlike ValuesBean.selected.
         */
        public static class VariantBean implements Serializable {
            private int ID;
            private String code;
            private int price;
            private boolean selected;
            private TranslationModel translations;
            public int getID() { return ID; }
            public void setID(int ID) { this.ID = ID; }
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public int getPrice() { return price; }
            public void setPrice(int price) { this.price = price; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
        }
    }
}
