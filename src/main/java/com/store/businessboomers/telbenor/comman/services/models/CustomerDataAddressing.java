/*
 * Holds a customer's contact and shipping details as plain strings: names, email, phone, country,
 * province, city, street, postcode and a note. Country, province and city each appear twice, as a
 * code or identifier field and a matching name field. Nothing here keeps a pair in step, so a
 * caller who changes one value should update its partner too. No field is validated, required or
 * formatted.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CustomerDataAddressing implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    /**
     * Pairs with countryName. Setting one leaves the other unchanged.
     */
    private String countryCode;
    private String countryName;
    /**
     * Holds a single value and pairs with provincesName. The two are set independently.
     */
    private String provinces;
    private String provincesName;
    /**
     * Pairs with cityName. Setting one leaves the other as it was.
     */
    private String city;
    private String cityName;
    private String street;
    private String postcode;
    private String note;
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCountryName() { return countryName; }
    public void setCountryName(String countryName) { this.countryName = countryName; }
    public String getProvinces() { return provinces; }
    public void setProvinces(String provinces) { this.provinces = provinces; }
    public String getProvincesName() { return provincesName; }
    public void setProvincesName(String provincesName) { this.provincesName = provincesName; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getPostcode() { return postcode; }
    public void setPostcode(String postcode) { this.postcode = postcode; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
}
