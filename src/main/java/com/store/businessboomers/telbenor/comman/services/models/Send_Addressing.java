/*
 * Collects what a checkout step sends about addresses: the user's email, a device token, shipping
 * notes, a flag for a separate billing address, and two address objects. A shipping address and a
 * billing address share eight String fields, from first name to street. Only the shipping address
 * also carries a CoordsBean with latitude and longitude, which are held as Strings. All three
 * nested classes implement Serializable so the whole object can go through Java serialization.
 * Nothing here ties the flag to whether billingAddress is set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class Send_Addressing implements Serializable {
    private String userEmail;
    private String deviceToken;
    private String shipping_notes;
    /**
     * A primitive boolean, so it is false unless set. Setting billingAddress alone does not turn
     * it on.
     */
    private boolean differentBillingAddress;
    /**
     * Both address fields start as null, and each is stored by reference, so edits made to the
     * bean after it is set show through here.
     */
    private ShippingAddressBean shippingAddress;
    private BillingAddressBean billingAddress;
    public String getUserEmail() { return userEmail; }
    public void setUserEmail(String userEmail) { this.userEmail = userEmail; }
    public String getDeviceToken() { return deviceToken; }
    public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }
    public String getShipping_notes() { return shipping_notes; }
    public void setShipping_notes(String shipping_notes) { this.shipping_notes = shipping_notes; }
    public boolean isDifferentBillingAddress() { return differentBillingAddress; }
    public void setDifferentBillingAddress(boolean differentBillingAddress) { this.differentBillingAddress = differentBillingAddress; }
    public ShippingAddressBean getShippingAddress() { return shippingAddress; }
    public void setShippingAddress(ShippingAddressBean shippingAddress) { this.shippingAddress = shippingAddress; }
    public BillingAddressBean getBillingAddress() { return billingAddress; }
    public void setBillingAddress(BillingAddressBean billingAddress) { this.billingAddress = billingAddress; }
    /**
     * Has the same eight String fields as BillingAddressBean, plus coordinates. The two are still
     * distinct classes, so copying shipping details into a billing address means setting each
     * field in turn.
     */
    public static class ShippingAddressBean implements Serializable {
        private String firstName;
        private String lastName;
        private String countryCode;
        private String city;
        private String provinceCode;
        private String postcode;
        private String phoneNumber;
        private String street;
        /**
         * The field and its accessors are named coordsBean, so any name-based mapping uses that
         * key, not coords. It is null unless a CoordsBean is set.
         */
        private CoordsBean coordsBean;
        public String getFirstName() { return firstName; }
        public void setFirstName(String firstName) { this.firstName = firstName; }
        public String getLastName() { return lastName; }
        public void setLastName(String lastName) { this.lastName = lastName; }
        public String getCountryCode() { return countryCode; }
        public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getProvinceCode() { return provinceCode; }
        public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
        public String getPostcode() { return postcode; }
        public void setPostcode(String postcode) { this.postcode = postcode; }
        public String getPhoneNumber() { return phoneNumber; }
        public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
        public String getStreet() { return street; }
        public void setStreet(String street) { this.street = street; }
        public CoordsBean getCoordsBean() { return coordsBean; }
        public void setCoordsBean(CoordsBean coordsBean) { this.coordsBean = coordsBean; }
        /**
         * Latitude and longitude are Strings, so a value such as 30.0444 must be parsed, for
         * example with Double.parseDouble, before any arithmetic. Parsing throws
         * NumberFormatException on text that is not a number.
         */
        public static class CoordsBean implements Serializable {
            private String latitude;
            private String longitude;
            public String getLatitude() { return latitude; }
            public void setLatitude(String latitude) { this.latitude = latitude; }
            public String getLongitude() { return longitude; }
            public void setLongitude(String longitude) { this.longitude = longitude; }
        }
    }
    /**
     * Has the same eight String fields as the shipping address but no coordinates field, so a
     * location can be attached only to the shipping side.
     */
    public static class BillingAddressBean implements Serializable {
        private String firstName;
        private String lastName;
        private String countryCode;
        private String city;
        private String provinceCode;
        private String postcode;
        private String phoneNumber;
        private String street;
        public String getFirstName() { return firstName; }
        public void setFirstName(String firstName) { this.firstName = firstName; }
        public String getLastName() { return lastName; }
        public void setLastName(String lastName) { this.lastName = lastName; }
        public String getCountryCode() { return countryCode; }
        public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getProvinceCode() { return provinceCode; }
        public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
        public String getPostcode() { return postcode; }
        public void setPostcode(String postcode) { this.postcode = postcode; }
        public String getPhoneNumber() { return phoneNumber; }
        public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
        public String getStreet() { return street; }
        public void setStreet(String street) { this.street = street; }
    }
}
