/*
 * Models home page product groups: one ItemsBean holding three lists, featured, bestseller and
 * newX, whose element classes FeaturedBean, BestsellerBean and NewBean declare the same fields and
 * accessors. All three share ItemsBean's VariantsBean, which holds a single PricesBean. The
 * element classes are separate types with no common parent, so code written for one group cannot
 * take another without its own overload or copy. No serialVersionUID is declared, so changing any
 * field changes the derived one.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TransLang;
import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class HomePageMultiFilter implements Serializable {
    /**
     * A single ItemsBean, not a list; when unset it reads null, and getItems().getFeatured() then
     * throws NullPointerException.
     */
    private ItemsBean items;
    public ItemsBean getItems() { return items; }
    public void setItems(ItemsBean items) { this.items = items; }
    /**
     * Each of the three lists is set on its own and may be null or empty independently of the
     * others.
     */
    public static class ItemsBean implements Serializable {
        private List<FeaturedBean> featured;
        private List<BestsellerBean> bestseller;
        private List<NewBean> newX;
        public List<FeaturedBean> getFeatured() { return featured; }
        public void setFeatured(List<FeaturedBean> featured) { this.featured = featured; }
        public List<BestsellerBean> getBestseller() { return bestseller; }
        public void setBestseller(List<BestsellerBean> bestseller) { this.bestseller = bestseller; }
        public List<NewBean> getNewX() { return newX; }
        public void setNewX(List<NewBean> newX) { this.newX = newX; }
        /**
         * Variant bean reused by all three group classes, so any change to it reaches featured,
         * bestseller and newX entries alike.
         */
        public static class VariantsBean implements Serializable {
            private String code;
            /**
             * Stock is an int here but a String in the variant beans of FilterModelResponse and
             * GenericProductModelResponse; copying between them needs a conversion, and an unset
             * value reads 0.
             */
            private int stock;
            private boolean tracked;
            /**
             * Primitive flag, false when unset; unlike GenericProductModelResponse, isLimits here
             * returns a boolean.
             */
            private boolean limits;
            private String minimumChecks;
            private String maximumChecks;
            /**
             * The variant's translation is a TranslationModel, while the product-level translation
             * in the group classes is a TransLang, so the two are read through different types.
             */
            private TranslationModel translation;
            /**
             * Variant images are plain strings, while the product-level images in the group
             * classes are ImagesBean objects.
             */
            private List<String> images;
            /**
             * One price pair per variant; null means no price object was set.
             */
            private PricesBean prices;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public int getStock() { return stock; }
            public void setStock(int stock) { this.stock = stock; }
            public boolean isTracked() { return tracked; }
            public void setTracked(boolean tracked) { this.tracked = tracked; }
            public boolean isLimits() { return limits; }
            public void setLimits(boolean limits) { this.limits = limits; }
            public String getMinimumChecks() { return minimumChecks; }
            public void setMinimumChecks(String minimumChecks) { this.minimumChecks = minimumChecks; }
            public String getMaximumChecks() { return maximumChecks; }
            public void setMaximumChecks(String maximumChecks) { this.maximumChecks = maximumChecks; }
            public TranslationModel getTranslation() { return translation; }
            public void setTranslation(TranslationModel translation) { this.translation = translation; }
            public List<String> getImages() { return images; }
            public void setImages(List<String> images) { this.images = images; }
            public PricesBean getPrices() { return prices; }
            public void setPrices(PricesBean prices) { this.prices = prices; }
            /**
             * Whole-number price pair using originalPrice, matching the price bean of
             * GenericProductModelResponse and differing from the original_price of
             * FilterModelResponse.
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
        /**
         * Entry in the featured list; it has the same fields as BestsellerBean and NewBean, so a
         * field added or changed here must be made in all three to keep them alike.
         */
        public static class FeaturedBean implements Serializable {
            private String code;
            /**
             * Float rating that reads 0.0 when unset, so no rating and a zero rating look the
             * same.
             */
            private float averageRating;
            /**
             * Primitive int, 0 when unset; the bean attaches no meaning to its values.
             */
            private int addonsCheck;
            private TransLang translation;
            private List<ImagesBean> images;
            private List<VariantsBean> variants;
            /**
             * These four flags are stored independently of the list an entry sits in, so an entry
             * in the featured list can have featured false.
             */
            private boolean bestseller;
            private boolean featured;
            private boolean hidePrice;
            private boolean newX;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public float getAverageRating() { return averageRating; }
            public void setAverageRating(float averageRating) { this.averageRating = averageRating; }
            public int getAddonsCheck() { return addonsCheck; }
            public void setAddonsCheck(int addonsCheck) { this.addonsCheck = addonsCheck; }
            public TransLang getTranslation() { return translation; }
            public void setTranslation(TransLang translation) { this.translation = translation; }
            public List<ImagesBean> getImages() { return images; }
            public void setImages(List<ImagesBean> images) { this.images = images; }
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
        }
        /**
         * Entry in the bestseller list; same shape as FeaturedBean, and sitting in this list does
         * not set its bestseller flag.
         */
        public static class BestsellerBean implements Serializable {
            private String code;
            private float averageRating;
            private int addonsCheck;
            private TransLang translation;
            private List<ImagesBean> images;
            private List<VariantsBean> variants;
            private boolean bestseller;
            private boolean featured;
            private boolean hidePrice;
            private boolean newX;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public float getAverageRating() { return averageRating; }
            public void setAverageRating(float averageRating) { this.averageRating = averageRating; }
            public int getAddonsCheck() { return addonsCheck; }
            public void setAddonsCheck(int addonsCheck) { this.addonsCheck = addonsCheck; }
            public TransLang getTranslation() { return translation; }
            public void setTranslation(TransLang translation) { this.translation = translation; }
            public List<ImagesBean> getImages() { return images; }
            public void setImages(List<ImagesBean> images) { this.images = images; }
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
        }
        /**
         * Entry in the newX list; same shape as the other two group classes, so values can be
         * copied field by field between them but an object cannot be assigned across the types.
         */
        public static class NewBean implements Serializable {
            private String code;
            private float averageRating;
            private int addonsCheck;
            private TransLang translation;
            private List<ImagesBean> images;
            private List<VariantsBean> variants;
            private boolean bestseller;
            private boolean featured;
            private boolean hidePrice;
            /**
             * Per-entry flag sharing its name with ItemsBean's newX list; setting it does not move
             * the entry into that list, and it defaults to false.
             */
            private boolean newX;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public float getAverageRating() { return averageRating; }
            public void setAverageRating(float averageRating) { this.averageRating = averageRating; }
            public int getAddonsCheck() { return addonsCheck; }
            public void setAddonsCheck(int addonsCheck) { this.addonsCheck = addonsCheck; }
            public TransLang getTranslation() { return translation; }
            public void setTranslation(TransLang translation) { this.translation = translation; }
            public List<ImagesBean> getImages() { return images; }
            public void setImages(List<ImagesBean> images) { this.images = images; }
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
        }
    }
}
