/*
 * Models one catalogue answer with three top-level parts: a FilterDTO tree describing the facets
 * that can be chosen, a list of ProductsDTO entries, and a separate product count. The file
 * imports Gson's SerializedName, so Gson maps every field to a JSON key of the same name. The one
 * exception is priceRange, which is keyed as price_range. When Gson reads JSON that lacks a field,
 * the field keeps its Java default: 0 for int, and null for Boolean, Double, Integer, String and
 * List. Every nested class implements Serializable so the full tree can go through Java
 * serialization.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductAndFilterListModel implements Serializable {
    /**
     * Null when the answer carries no filter block, so callers reach facets only after checking
     * it.
     */
    private FilterDTO filter;
    private List<ProductsDTO> products;
    /**
     * Set on its own, apart from products, so nothing here keeps it equal to products.size(). A
     * page listing 20 products may report 340 here. When the count is absent it reads as 0, the
     * same as an answer with no results.
     */
    private int productsCount;
    public FilterDTO getFilter() { return filter; }
    public void setFilter(FilterDTO filter) { this.filter = filter; }
    public List<ProductsDTO> getProducts() { return products; }
    public void setProducts(List<ProductsDTO> products) { this.products = products; }
    public int getProductsCount() { return productsCount; }
    public void setProductsCount(int productsCount) { this.productsCount = productsCount; }
    /**
     * Groups four kinds of facet: attributes, options, a single price range and a taxon tree. Each
     * list is independent and may be null while the others are set.
     */
    public static class FilterDTO implements Serializable {
        private List<AttributeDTO> attribute;
        private List<OptionsDTO> options;
        /**
         * Without this annotation Gson would look for the key priceRange, and the price_range
         * block in the JSON would leave this field null.
         */
        @SerializedName("price_range")
        private PriceRangeDTO priceRange;
        private List<TaxonsDTO> taxons;
        public List<AttributeDTO> getAttribute() { return attribute; }
        public void setAttribute(List<AttributeDTO> attribute) { this.attribute = attribute; }
        public List<OptionsDTO> getOptions() { return options; }
        public void setOptions(List<OptionsDTO> options) { this.options = options; }
        public PriceRangeDTO getPriceRange() { return priceRange; }
        public void setPriceRange(PriceRangeDTO priceRange) { this.priceRange = priceRange; }
        public List<TaxonsDTO> getTaxons() { return taxons; }
        public void setTaxons(List<TaxonsDTO> taxons) { this.taxons = taxons; }
        /**
         * One attribute facet, keyed by code and shown by name, with its selectable values nested
         * one level below.
         */
        public static class AttributeDTO implements Serializable {
            private String code;
            private String name;
            /**
             * This is a Boolean wrapper, so it is null when absent. An if on getViewAsThumbnail()
             * then throws NullPointerException on unboxing, whereas Boolean.TRUE.equals(...)
             * treats null as false.
             */
            private Boolean viewAsThumbnail;
            private List<ValuesDTO> values;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public Boolean getViewAsThumbnail() { return viewAsThumbnail; }
            public void setViewAsThumbnail(Boolean viewAsThumbnail) { this.viewAsThumbnail = viewAsThumbnail; }
            public List<ValuesDTO> getValues() { return values; }
            public void setValues(List<ValuesDTO> values) { this.values = values; }
            /**
             * One value of an attribute facet. Its fields are the same as OptionValuesDTO's, but
             * the two are distinct types and one cannot be assigned to the other.
             */
            public static class ValuesDTO implements Serializable {
                private String code;
                private String name;
                private String thumbnail;
                /**
                 * A primitive int, so a missing count is indistinguishable from a real count of 0.
                 */
                private int count;
                /**
                 * Unlike count, a missing selected flag reads as null rather than false, so code
                 * must handle three states.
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
                public Boolean getSelected() { return selected; }
                public void setSelected(Boolean selected) { this.selected = selected; }
            }
        }
        /**
         * One option facet. It has the same shape as AttributeDTO, but its values live under the
         * key optionValues rather than values.
         */
        public static class OptionsDTO implements Serializable {
            private String code;
            private String name;
            private Boolean viewAsThumbnail;
            private List<OptionValuesDTO> optionValues;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public Boolean getViewAsThumbnail() { return viewAsThumbnail; }
            public void setViewAsThumbnail(Boolean viewAsThumbnail) { this.viewAsThumbnail = viewAsThumbnail; }
            public List<OptionValuesDTO> getOptionValues() { return optionValues; }
            public void setOptionValues(List<OptionValuesDTO> optionValues) { this.optionValues = optionValues; }
            /**
             * One value of an option facet, with the same code, name, thumbnail, count and
             * selected fields as ValuesDTO.
             */
            public static class OptionValuesDTO implements Serializable {
                private String code;
                private String name;
                private String thumbnail;
                private int count;
                private Boolean selected;
                public String getCode() { return code; }
                public void setCode(String code) { this.code = code; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getThumbnail() { return thumbnail; }
                public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
                public int getCount() { return count; }
                public void setCount(int count) { this.count = count; }
                public Boolean getSelected() { return selected; }
                public void setSelected(Boolean selected) { this.selected = selected; }
            }
        }
        /**
         * Holds the bounds of the price facet as whole numbers. Product prices, by contrast, use
         * Double in ProductsDTO and Integer in VariantDTO.
         */
        public static class PriceRangeDTO implements Serializable {
            /**
             * Under Gson an int field accepts 99.0 as 99 but fails to parse a fractional value
             * such as 99.5. Both bounds default to 0 when absent, so a missing range looks like 0
             * to 0.
             */
            private int min;
            private int max;
            public int getMin() { return min; }
            public void setMin(int min) { this.min = min; }
            public int getMax() { return max; }
            public void setMax(int max) { this.max = max; }
        }
        /**
         * One top-level category facet. Its children use ChildrenDTO, which has no children list
         * of its own, so the tree this class models is at most two levels deep.
         */
        public static class TaxonsDTO implements Serializable {
            private String code;
            private String name;
            private Boolean selected;
            private List<ChildrenDTO> children;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public Boolean getSelected() { return selected; }
            public void setSelected(Boolean selected) { this.selected = selected; }
            public List<ChildrenDTO> getChildren() { return children; }
            public void setChildren(List<ChildrenDTO> children) { this.children = children; }
            /**
             * A second-level category entry. It has a count, but it carries neither a thumbnail
             * nor further children.
             */
            public static class ChildrenDTO implements Serializable {
                private String code;
                private String name;
                private int count;
                private Boolean selected;
                public String getCode() { return code; }
                public void setCode(String code) { this.code = code; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public int getCount() { return count; }
                public void setCount(int count) { this.count = count; }
                public Boolean getSelected() { return selected; }
                public void setSelected(Boolean selected) { this.selected = selected; }
            }
        }
    }
    /**
     * One product in the listing. Prices, rating and flags here use wrapper types, so each is null
     * when absent, while the nested variant holds the stock and per-variant prices.
     */
    public static class ProductsDTO implements Serializable {
        private String code;
        private String name;
        private String description;
        private String productType;
        /**
         * priceFrom and priceTo are Doubles, but the variant's prices are Integers. So new
         * Integer(1500).equals(1500.0) is false, and comparing the two needs an explicit
         * conversion, with a null check first.
         */
        private Double priceFrom;
        private Double priceTo;
        private Double rating;
        /**
         * The five flags bestseller, featured, discounted, hidePrice and limitedQuantity are
         * Boolean wrappers. Each may be null, and unboxing a null flag in a condition throws
         * NullPointerException.
         */
        private Boolean bestseller;
        private Boolean featured;
        private Boolean discounted;
        private Boolean hidePrice;
        private Boolean limitedQuantity;
        /**
         * Gson keys this field as newX, so JSON that names the flag differently leaves it null.
         */
        private Boolean newX;
        /**
         * ImagesBean comes from elsewhere in the package; for Java serialization of a product to
         * succeed, the assigned instance must itself be serializable.
         */
        private ImagesBean image;
        private VariantDTO variant;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getProductType() { return productType; }
        public void setProductType(String productType) { this.productType = productType; }
        public Double getPriceFrom() { return priceFrom; }
        public void setPriceFrom(Double priceFrom) { this.priceFrom = priceFrom; }
        public Double getPriceTo() { return priceTo; }
        public void setPriceTo(Double priceTo) { this.priceTo = priceTo; }
        public Double getRating() { return rating; }
        public void setRating(Double rating) { this.rating = rating; }
        public Boolean getBestseller() { return bestseller; }
        public void setBestseller(Boolean bestseller) { this.bestseller = bestseller; }
        public Boolean getFeatured() { return featured; }
        public void setFeatured(Boolean featured) { this.featured = featured; }
        public Boolean getDiscounted() { return discounted; }
        public void setDiscounted(Boolean discounted) { this.discounted = discounted; }
        public Boolean getHidePrice() { return hidePrice; }
        public void setHidePrice(Boolean hidePrice) { this.hidePrice = hidePrice; }
        public Boolean getLimitedQuantity() { return limitedQuantity; }
        public void setLimitedQuantity(Boolean limitedQuantity) { this.limitedQuantity = limitedQuantity; }
        public Boolean getNewX() { return newX; }
        public void setNewX(Boolean newX) { this.newX = newX; }
        public ImagesBean getImage() { return image; }
        public void setImage(ImagesBean image) { this.image = image; }
        public VariantDTO getVariant() { return variant; }
        public void setVariant(VariantDTO variant) { this.variant = variant; }
        /**
         * The single variant attached to a product, with its code, name, tracking flag, stock
         * level and prices.
         */
        public static class VariantDTO implements Serializable {
            private String code;
            private String name;
            private Boolean tracked;
            /**
             * A primitive int, so a product whose stock is absent reads as 0, the same as one that
             * has truly run out.
             */
            private int stock;
            /**
             * price and originalPrice are Integer wrappers. Assigning a null one to an int throws
             * NullPointerException, so check for null before reading either value into a
             * primitive.
             */
            private Integer price;
            private Integer originalPrice;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public Boolean getTracked() { return tracked; }
            public void setTracked(Boolean tracked) { this.tracked = tracked; }
            public int getStock() { return stock; }
            public void setStock(int stock) { this.stock = stock; }
            public Integer getPrice() { return price; }
            public void setPrice(Integer price) { this.price = price; }
            public Integer getOriginalPrice() { return originalPrice; }
            public void setOriginalPrice(Integer originalPrice) { this.originalPrice = originalPrice; }
        }
    }
}
