/*
 * Body of the AddressAdd call in ApiInterface, posted as JSON with one key per field; it has the
 * same fields as UpdateAddressRequest, which updateAddress sends.
 */
package com.store.businessboomers.telbenor.comman.services.models.user_address;

import com.store.businessboomers.telbenor.comman.services.models.*;
import java.io.Serializable;

public class UserAddressAddBody implements Serializable {
    /**
     * Default Gson does not write null fields, so an unset name or phone reaches the server as a
     * missing key, not an empty one.
     */
    private String firstName;
    private String lastName;
    private String cityName;
    private String countryCode;
    private String areaCode;
    /**
     * street, cityName and areaCode go out exactly as set; nothing here trims or checks them.
     */
    private String street;
    private String phoneNumber;
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
}
