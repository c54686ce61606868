/*
 * Models a filtered product listing as three parts: a FilterBean describing the filters that can
 * be applied, a list of ProductsBean results and a separate product count. FilterBean splits into
 * attribute groups with selectable values, option entries and a whole-number price range. Each
 * ProductsBean nests variants, and each variant nests a list of price pairs. Every class is a
 * mutable bean with getters and setters and no validation, so unset lists and objects read as null
 * and unset numbers and flags as zero or false. No serialVersionUID is declared, so Java derives
 * one from each class's fields, and changing a field breaks reading back instances serialized
 * before the change.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TransLang;
import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class FilterModelResponse implements Serializable {
    private FilterBean filter;
    private List<ProductsBean> products;
    /**
     * Kept apart from the products list and never derived from it; nothing here keeps the two
     * equal, so a list of 20 products may sit beside a count of 350, and an unset count reads 0.
     */
    private int products_count;
    public FilterBean getFilter() { return filter; }
    public void setFilter(FilterBean filter) { this.filter = filter; }
    public List<ProductsBean> getProducts() { return products; }
    public void setProducts(List<ProductsBean> products) { this.products = products; }
    public int getProducts_count() { return products_count; }
    public void setProducts_count(int products_count) { this.products_count = products_count; }
    public static class FilterBean implements Serializable {
        private List<AttributeBean> attribute;
        private List<AdvancedFilterOptionsResponse> options;
        private PriceRangeBean price_range;
        public List<AttributeBean> getAttribute() { return attribute; }
        public void setAttribute(List<AttributeBean> attribute) { this.attribute = attribute; }
        public List<AdvancedFilterOptionsResponse> getOptions() { return options; }
        public void setOptions(List<AdvancedFilterOptionsResponse> options) { this.options = options; }
        public PriceRangeBean getPrice_range() { return price_range; }
        public void setPrice_range(PriceRangeBean price_range) { this.price_range = price_range; }
        /**
         * One attribute group: its code and name, a thumbnail display flag, its selectable values
         * and a TranslationModel.
         */
        public static class AttributeBean implements Serializable {
            private String code;
            private String name;
            private boolean view_as_thumbnail;
            private List<ValuesBean> values;
            private TranslationModel translations;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            /**
             * Only a getter is declared for view_as_thumbnail, so through this class's own methods
             * the flag is read-only; it stays false unless the field is assigned without a setter.
             */
            public boolean isView_as_thumbnail() { return view_as_thumbnail; }
            public List<ValuesBean> getValues() { return values; }
            public void setValues(List<ValuesBean> values) { this.values = values; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
            public static class ValuesBean implements Serializable {
                private String code;
                private String name;
                private String thumbnail;
                /**
                 * Primitive int, so a value the source omits reads as 0 rather than null, and that
                 * cannot be told apart from a real zero.
                 */
                private int count;
                private TranslationModel translations;
                /**
                 * Boxed, so it has three states: null when never set, TRUE and FALSE; isSelected
                 * folds these into a plain boolean.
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
                /**
                 * Returns the wrapper unchanged, possibly null; assigning the result straight to a
                 * boolean unboxes it and throws NullPointerException when it is null.
                 */
                public Boolean getSelected() { return selected; }
                public void setSelected(Boolean selected) { this.selected = selected; }
                /**
                 * Treats a missing value as not selected: null gives false, Boolean.TRUE gives
                 * true and Boolean.FALSE gives false, and checking null first keeps the unboxing
                 * from throwing.
                 */
                public boolean isSelected() { return selected != null && selected; }
            }
        }
        /**
         * Whole-number bounds with no ordering check, so a min greater than max is stored as
         * given; both read 0 when unset.
         */
        public static class PriceRangeBean implements Serializable {
            private int min;
            private int max;
            public int getMin() { return min; }
            public void setMin(int min) { this.min = min; }
            public int getMax() { return max; }
            public void setMax(int max) { this.max = max; }
        }
    }
    /**
     * One product in the result list, carrying display text, flags, images and its variants;
     * prices sit under each variant rather than on the product.
     */
    public static class ProductsBean implements Serializable {
        private String code;
        private String name;
        private String description;
        private String main_taxon;
        /**
         * Float rating that reads 0.0 when unset, so an unrated product and a product rated zero
         * look the same.
         */
        private float rating;
        /**
         * Stock is text here and in this file's VariantsBean, while HomePageMultiFilter holds
         * variant stock as an int; any arithmetic on it needs a parse by the caller.
         */
        private String stock;
        private int addonsCheck;
        private TranslationModel translations;
        private List<ImagesBean> images;
        private List<VariantsBean> variants;
        /**
         * These flags default to false when unset and are stored independently, so a product can
         * be bestseller, discounted and featured at once.
         */
        private boolean bestseller;
        private boolean discounted;
        private boolean featured;
        private boolean hidePrice;
        private boolean newX;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getMain_taxon() { return main_taxon; }
        public void setMain_taxon(String main_taxon) { this.main_taxon = main_taxon; }
        public float getRating() { return rating; }
        public void setRating(float rating) { this.rating = rating; }
        public String getStock() { return stock; }
        public void setStock(String stock) { this.stock = stock; }
        public int getAddonsCheck() { return addonsCheck; }
        public void setAddonsCheck(int addonsCheck) { this.addonsCheck = addonsCheck; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<ImagesBean> getImages() { return images; }
        public void setImages(List<ImagesBean> images) { this.images = images; }
        public List<VariantsBean> getVariants() { return variants; }
        public void setVariants(List<VariantsBean> variants) { this.variants = variants; }
        public boolean isBestseller() { return bestseller; }
        public void setBestseller(boolean bestseller) { this.bestseller = bestseller; }
        public boolean isDiscounted() { return discounted; }
        public void setDiscounted(boolean discounted) { this.discounted = discounted; }
        public boolean isFeatured() { return featured; }
        public void setFeatured(boolean featured) { this.featured = featured; }
        public boolean isHidePrice() { return hidePrice; }
        public void setHidePrice(boolean hidePrice) { this.hidePrice = hidePrice; }
        public boolean isNewX() { return newX; }
        public void setNewX(boolean newX) { this.newX = newX; }
        /**
         * A product variant; unlike the variant beans in GenericProductModelResponse and
         * HomePageMultiFilter, its prices field is a list, and it carries both a TranslationModel
         * and a TransLang.
         */
        public static class VariantsBean implements Serializable {
            private String code;
            private String stock;
            private boolean tracked;
            private boolean limits;
            /**
             * Minimum and maximum are strings, not numbers; nothing here checks that either parses
             * or that the minimum is not above the maximum.
             */
            private String minimumChecks;
            private String maximumChecks;
            private TranslationModel translations;
            private TransLang translation;
            private List<String> images;
            private List<PricesBean> prices;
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
            public TransLang getTranslation() { return translation; }
            public void setTranslation(TransLang translation) { this.translation = translation; }
            public List<String> getImages() { return images; }
            public void setImages(List<String> images) { this.images = images; }
            public List<PricesBean> getPrices() { return prices; }
            public void setPrices(List<PricesBean> prices) { this.prices = prices; }
            /**
             * One whole-number price pair; the field is original_price here but originalPrice in
             * the other price beans, so code moving values between them must map the names by
             * hand.
             */
            public static class PricesBean implements Serializable {
                private int price;
                private int original_price;
                public int getPrice() { return price; }
                public void setPrice(int price) { this.price = price; }
                public int getOriginal_price() { return original_price; }
                public void setOriginal_price(int original_price) { this.original_price = original_price; }
            }
        }
    }
}
