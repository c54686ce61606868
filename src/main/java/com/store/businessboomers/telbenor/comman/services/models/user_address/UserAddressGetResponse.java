/*
 * Models the AddressesGet reply in ApiInterface: a status plus a list of saved addresses. Gson
 * builds the list from the response array, one ResponseBean per element. Each address can carry
 * nested city and area records, whose per-locale texts come through TranslationModel. Field names
 * are the JSON keys, so ID binds only to an upper-case ID key.
 */
package com.store.businessboomers.telbenor.comman.services.models.user_address;

import com.store.businessboomers.telbenor.comman.services.models.*;
import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class UserAddressGetResponse implements Serializable {
    private String status;
    /**
     * Null, not empty, when the reply has no response key; check it before iterating.
     */
    private List<ResponseBean> response;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public List<ResponseBean> getResponse() { return response; }
    public void setResponse(List<ResponseBean> response) { this.response = response; }
    public static class ResponseBean implements Serializable {
        /**
         * Primitive, so an address without an ID key reads as 0, which cannot be told apart from a
         * real ID of 0.
         */
        private int ID;
        private String firstName;
        private String lastName;
        private String phoneNumber;
        /**
         * phoneKey is stored separately from phoneNumber; the two are read as given and never
         * joined here.
         */
        private String phoneKey;
        private String countryCode;
        private String cityName;
        private String areaCode;
        private String street;
        /**
         * cityInfo and areaInfo share the InfoBean shape, while cityName and areaCode hold the
         * plain values; either info object is null when omitted.
         */
        private InfoBean cityInfo;
        private InfoBean areaInfo;
        public int getID() { return ID; }
        public void setID(int ID) { this.ID = ID; }
        public String getFirstName() { return firstName; }
        public void setFirstName(String firstName) { this.firstName = firstName; }
        public String getLastName() { return lastName; }
        public void setLastName(String lastName) { this.lastName = lastName; }
        public String getPhoneNumber() { return phoneNumber; }
        public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
        public String getPhoneKey() { return phoneKey; }
        public void setPhoneKey(String phoneKey) { this.phoneKey = phoneKey; }
        public String getCountryCode() { return countryCode; }
        public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
        public String getAreaCode() { return areaCode; }
        public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
        public String getStreet() { return street; }
        public void setStreet(String street) { this.street = street; }
        public InfoBean getCityInfo() { return cityInfo; }
        public void setCityInfo(InfoBean cityInfo) { this.cityInfo = cityInfo; }
        public InfoBean getAreaInfo() { return areaInfo; }
        public void setAreaInfo(InfoBean areaInfo) { this.areaInfo = areaInfo; }
        /**
         * Code, default name and translations for a city or an area; translations is null when the
         * key is absent.
         */
        public static class InfoBean implements Serializable {
            private String code;
            private String name;
            private TranslationModel translations;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
        }
    }
}
