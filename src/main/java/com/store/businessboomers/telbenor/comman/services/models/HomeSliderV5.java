/*
 * Holds a list of slider entries, each carrying a picture, link settings, a home page position and
 * an optional product or filter target. All of the entry fields live on the nested Slider class.
 * SlidersBean and SlidersDTO extend Slider without adding fields, so every SlidersDTO in the list
 * has exactly Slider's six properties. ProductDTO and FilterDTO are declared inside SlidersDTO but
 * are used as field types in its superclass Slider. NotificationAction in this package reuses the
 * same two types.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class HomeSliderV5 implements Serializable {
    private List<SlidersDTO> sliders;
    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; it is null until setSliders runs.
     */
    public List<SlidersDTO> getSliders() { return sliders; }
    public void setSliders(List<SlidersDTO> sliders) { this.sliders = sliders; }
    /**
     * Static, so instances hold no reference to an enclosing HomeSliderV5 and can be created and
     * serialized on their own.
     */
    public static class Slider implements Serializable {
        private String picture;
        private String linkType;
        private String externalLink;
        private String homePagePosition;
        /**
         * product and filter are independent fields, so either, both or neither may be set;
         * nothing here ties them to linkType.
         */
        private SlidersDTO.ProductDTO product;
        private SlidersDTO.FilterDTO filter;
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
        public String getLinkType() { return linkType; }
        public void setLinkType(String linkType) { this.linkType = linkType; }
        public String getExternalLink() { return externalLink; }
        public void setExternalLink(String externalLink) { this.externalLink = externalLink; }
        public String getHomePagePosition() { return homePagePosition; }
        public void setHomePagePosition(String homePagePosition) { this.homePagePosition = homePagePosition; }
        public SlidersDTO.ProductDTO getProduct() { return product; }
        public void setProduct(SlidersDTO.ProductDTO product) { this.product = product; }
        public SlidersDTO.FilterDTO getFilter() { return filter; }
        public void setFilter(SlidersDTO.FilterDTO filter) { this.filter = filter; }
    }
    /**
     * Declares no members of its own, so a SlidersBean carries exactly the fields inherited from
     * Slider.
     */
    public static class SlidersBean extends Slider implements Serializable {
    }
    public static class SlidersDTO extends SlidersBean implements Serializable {
        public static class ProductDTO implements Serializable {
            private String productCode;
            public String getProductCode() { return productCode; }
            public void setProductCode(String productCode) { this.productCode = productCode; }
        }
        public static class FilterDTO implements Serializable {
            private String bestseller;
            private String featured;
            private String newX;
            private List<String> taxons;
            /**
             * options and attributes share the CodeValueBean type, each entry pairing a code with
             * a codeValue string.
             */
            private List<CodeValueBean> options;
            private List<CodeValueBean> attributes;
            private String price;
            /**
             * Boxed Double, so an unset rating stays null rather than 0.0, and unboxing it to a
             * double while it is null throws NullPointerException.
             */
            private Double rating;
            public String getBestseller() { return bestseller; }
            public void setBestseller(String bestseller) { this.bestseller = bestseller; }
            public String getFeatured() { return featured; }
            public void setFeatured(String featured) { this.featured = featured; }
            public String getNewX() { return newX; }
            public void setNewX(String newX) { this.newX = newX; }
            public List<String> getTaxons() { return taxons; }
            public void setTaxons(List<String> taxons) { this.taxons = taxons; }
            public List<CodeValueBean> getOptions() { return options; }
            public void setOptions(List<CodeValueBean> options) { this.options = options; }
            public List<CodeValueBean> getAttributes() { return attributes; }
            public void setAttributes(List<CodeValueBean> attributes) { this.attributes = attributes; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public Double getRating() { return rating; }
            public void setRating(Double rating) { this.rating = rating; }
            public static class CodeValueBean implements Serializable {
                private String code;
                private String codeValue;
                public String getCode() { return code; }
                public void setCode(String code) { this.code = code; }
                public String getCodeValue() { return codeValue; }
                public void setCodeValue(String codeValue) { this.codeValue = codeValue; }
            }
        }
    }
}
