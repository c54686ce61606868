/*
 * Models one product as flat fields plus a list of variants, each variant holding a single
 * PricesBean rather than a list. All members are mutable bean fields with plain accessors; unset
 * numbers read 0, unset flags false and unset objects null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TransLang;
import java.io.Serializable;
import java.util.List;

public class GenericProductModelResponse implements Serializable {
    private String code;
    private String name;
    private int addonsCheck;
    private float averageRating;
    /**
     * Product images are one String here, while each variant keeps a List of strings; the
     * product-level string is stored as given, without splitting.
     */
    private String images;
    private TransLang translation;
    private List<VariantsBean> variants;
    private boolean bestseller;
    private boolean featured;
    private boolean hidePrice;
    private boolean newX;
    private boolean discounted;
    /**
     * Extra flag present in this product model but not in the product beans of FilterModelResponse
     * or HomePageMultiFilter; false when unset.
     */
    private boolean limitedQuantity;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getAddonsCheck() { return addonsCheck; }
    public void setAddonsCheck(int addonsCheck) { this.addonsCheck = addonsCheck; }
    public float getAverageRating() { return averageRating; }
    public void setAverageRating(float averageRating) { this.averageRating = averageRating; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public TransLang getTranslation() { return translation; }
    public void setTranslation(TransLang translation) { this.translation = translation; }
    public List<VariantsBean> getVariants() { return variants; }
    public void setVariants(List<VariantsBean> variants) { this.variants = variants; }
    public boolean isBestseller() { return bestseller; }
    public void setBestseller(boolean bestseller) { this.bestseller = bestseller; }
    public boolean isFeatured() { return featured; }
    public void setFeatured(boolean featured) { this.featured = featured; }
    public boolean isHidePrice() { return hidePrice; }
    public void setHidePrice(boolean hidePrice) { this.hidePrice = hidePrice; }
    public boolean isNewX() { return newX; }
    public void setNewX(boolean newX) { this.newX = newX; }
    public boolean isDiscounted() { return discounted; }
    public void setDiscounted(boolean discounted) { this.discounted = discounted; }
    public boolean isLimitedQuantity() { return limitedQuantity; }
    public void setLimitedQuantity(boolean limitedQuantity) { this.limitedQuantity = limitedQuantity; }
    public static class VariantsBean implements Serializable {
        private String code;
        /**
         * Stock is kept as text, as are minimumChecks and maximumChecks below, and no numeric
         * check is made on any of them.
         */
        private String stock;
        private boolean tracked;
        private String minimumChecks;
        private String maximumChecks;
        private TransLang translation;
        private List<String> images;
        /**
         * A single price pair per variant, not a list; null means no price object was set.
         */
        private PricesBean prices;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getStock() { return stock; }
        public void setStock(String stock) { this.stock = stock; }
        public boolean isTracked() { return tracked; }
        public void setTracked(boolean tracked) { this.tracked = tracked; }
        public String getMinimumChecks() { return minimumChecks; }
        public void setMinimumChecks(String minimumChecks) { this.minimumChecks = minimumChecks; }
        public String getMaximumChecks() { return maximumChecks; }
        public void setMaximumChecks(String maximumChecks) { this.maximumChecks = maximumChecks; }
        public TransLang getTranslation() { return translation; }
        public void setTranslation(TransLang translation) { this.translation = translation; }
        public List<String> getImages() { return images; }
        public void setImages(List<String> images) { this.images = images; }
        public PricesBean getPrices() { return prices; }
        public void setPrices(PricesBean prices) { this.prices = prices; }
        /**
         * An ordinary instance field like the rest despite sitting after other accessors; its
         * setter takes a boolean while the getter below returns an int.
         */
        private boolean limits;
        /**
         * Converts the flag to a number: true gives 1 and false gives 0. Because the return type
         * is int, tools that look for a boolean is-getter will not find one for limits.
         */
        public int isLimits() { return limits ? 1 : 0; }
        public void setLimits(boolean limits) { this.limits = limits; }
        /**
         * Whole-number price pair using originalPrice, the same naming as the price bean in
         * HomePageMultiFilter.
         */
        public static class PricesBean implements Serializable {
            private int price;
            private int originalPrice;
            public int getPrice() { return price; }
            public void setPrice(int price) { this.price = price; }
            public int getOriginalPrice() { return originalPrice; }
            public void setOriginalPrice(int originalPrice) { this.originalPrice = originalPrice; }
        }
    }
}
