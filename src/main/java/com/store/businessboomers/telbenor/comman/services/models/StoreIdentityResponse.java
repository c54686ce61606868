/*
 * Carries a store's identity and feature settings as a status string plus one Data object holding
 * colors, currency, contact, toggles, an app version, a list of minimum-order entries and a Popup.
 * Popup holds a title, an image, a link type, a URL, and product and filter entries that reuse the
 * ProductDTO and FilterDTO types nested in HomeSliderV5. Nothing is computed; each value is only
 * stored and returned.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreIdentityResponse implements Serializable {
    private String status;
    /**
     * Null until set; code must check it before reading any setting, since every field below lives
     * on this object.
     */
    private Data data;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        /**
         * Primitive int, so a missing template reads 0; this class attaches no meaning to the
         * number.
         */
        private int template;
        private Popup popup;
        /**
         * The three colors are raw Strings with no format check, so parsing them and handling a
         * bad or null value is left to whatever reads them.
         */
        private String primaryColor;
        private String primaryDarkColor;
        private String accentColor;
        private String currency;
        private String currencyCode;
        private String whatsapp;
        /**
         * Most settings from tax through showInvoiceAfterBuy are Strings even where their names
         * suggest on/off switches; Data's only booleans are otp and barcodeScanner, which read
         * false when unset while the Strings read null.
         */
        private String tax;
        private String cod;
        private String isOnline;
        private String wishList;
        private String compare;
        private String advancedFilters;
        private String timeSlots;
        private String customMenu;
        private String allowRegistration;
        private String loginByMobile;
        private boolean otp;
        private String termsPage;
        private String allowTerms;
        private String showInvoiceAfterBuy;
        private boolean barcodeScanner;
        /**
         * Stored as text only; this class compares it with nothing.
         */
        private String appVersion;
        /**
         * Declared as ArrayList, not List; it has a getter but no setter, so through this class's
         * methods it can be read but not assigned, and the getter returns the stored list itself.
         */
        private ArrayList<MinOrderModel> minOrder;
        public int getTemplate() { return template; }
        public void setTemplate(int template) { this.template = template; }
        public Popup getPopup() { return popup; }
        public void setPopup(Popup popup) { this.popup = popup; }
        public String getPrimaryColor() { return primaryColor; }
        public void setPrimaryColor(String primaryColor) { this.primaryColor = primaryColor; }
        public String getPrimaryDarkColor() { return primaryDarkColor; }
        public void setPrimaryDarkColor(String primaryDarkColor) { this.primaryDarkColor = primaryDarkColor; }
        public String getAccentColor() { return accentColor; }
        public void setAccentColor(String accentColor) { this.accentColor = accentColor; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
        public String getCurrencyCode() { return currencyCode; }
        public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
        public String getWhatsapp() { return whatsapp; }
        public void setWhatsapp(String whatsapp) { this.whatsapp = whatsapp; }
        public String getTax() { return tax; }
        public void setTax(String tax) { this.tax = tax; }
        public String getCod() { return cod; }
        public void setCod(String cod) { this.cod = cod; }
        public String getIsOnline() { return isOnline; }
        public void setIsOnline(String isOnline) { this.isOnline = isOnline; }
        public String getWishList() { return wishList; }
        public void setWishList(String wishList) { this.wishList = wishList; }
        public String getCompare() { return compare; }
        public void setCompare(String compare) { this.compare = compare; }
        public String getAdvancedFilters() { return advancedFilters; }
        public void setAdvancedFilters(String advancedFilters) { this.advancedFilters = advancedFilters; }
        public String getTimeSlots() { return timeSlots; }
        public void setTimeSlots(String timeSlots) { this.timeSlots = timeSlots; }
        public String getCustomMenu() { return customMenu; }
        public void setCustomMenu(String customMenu) { this.customMenu = customMenu; }
        public String getAllowRegistration() { return allowRegistration; }
        public void setAllowRegistration(String allowRegistration) { this.allowRegistration = allowRegistration; }
        public String getLoginByMobile() { return loginByMobile; }
        public void setLoginByMobile(String loginByMobile) { this.loginByMobile = loginByMobile; }
        public boolean isOtp() { return otp; }
        public void setOtp(boolean otp) { this.otp = otp; }
        public String getTermsPage() { return termsPage; }
        public void setTermsPage(String termsPage) { this.termsPage = termsPage; }
        public String getAllowTerms() { return allowTerms; }
        public void setAllowTerms(String allowTerms) { this.allowTerms = allowTerms; }
        public String getShowInvoiceAfterBuy() { return showInvoiceAfterBuy; }
        public void setShowInvoiceAfterBuy(String showInvoiceAfterBuy) { this.showInvoiceAfterBuy = showInvoiceAfterBuy; }
        public boolean isBarcodeScanner() { return barcodeScanner; }
        public void setBarcodeScanner(boolean barcodeScanner) { this.barcodeScanner = barcodeScanner; }
        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public ArrayList<MinOrderModel> getMinOrder() { return minOrder; }
    }
    /**
     * Nested in the outer class beside Data, not inside it; Data refers to it through its popup
     * field, which is null when no popup was set.
     */
    public static class Popup implements Serializable {
        private String title;
        private String img;
        /**
         * Free-form String kept beside url, product and filter; nothing here ties its value to
         * which of those three is filled.
         */
        private String linkType;
        private String url;
        /**
         * Reuses HomeSliderV5's nested product and filter types, so changes to those classes
         * change this popup's shape as well.
         */
        private HomeSliderV5.SlidersDTO.ProductDTO product;
        private HomeSliderV5.SlidersDTO.FilterDTO filter;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getLinkType() { return linkType; }
        public void setLinkType(String linkType) { this.linkType = linkType; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public HomeSliderV5.SlidersDTO.ProductDTO getProduct() { return product; }
        public void setProduct(HomeSliderV5.SlidersDTO.ProductDTO product) { this.product = product; }
        public HomeSliderV5.SlidersDTO.FilterDTO getFilter() { return filter; }
        public void setFilter(HomeSliderV5.SlidersDTO.FilterDTO filter) { this.filter = filter; }
    }
}
