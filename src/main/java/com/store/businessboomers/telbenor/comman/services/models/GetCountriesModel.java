/*
 * Models a location tree four levels deep: a list of countries, each with cities, each city with a
 * list of areas under the field provinces, and each area with a list of coordinate points. Every
 * level above the points carries a code, a name and a TranslationModel, and each list is stored by
 * reference exactly as the setter receives it.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class GetCountriesModel implements Serializable {
    private List<ResponseBean> response;
    public List<ResponseBean> getResponse() { return response; }
    public void setResponse(List<ResponseBean> response) { this.response = response; }
    /**
     * One country; cities and every nested list are null until set, so walking the tree needs a
     * null check at each level.
     */
    public static class ResponseBean implements Serializable {
        private String code;
        private String name;
        /**
         * Phone key is text, so any leading plus sign or zeros are kept as given.
         */
        private String phoneKey;
        private TranslationModel translations;
        private List<CitiesBean> cities;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhoneKey() { return phoneKey; }
        public void setPhoneKey(String phoneKey) { this.phoneKey = phoneKey; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<CitiesBean> getCities() { return cities; }
        public void setCities(List<CitiesBean> cities) { this.cities = cities; }
        public static class CitiesBean implements Serializable {
            private String code;
            private String name;
            private TranslationModel translations;
            /**
             * The field is named provinces but holds AreasBean entries; getProvinces and
             * setProvinces are the only accessors for the area level.
             */
            private List<AreasBean> provinces;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
            public List<AreasBean> getProvinces() { return provinces; }
            public void setProvinces(List<AreasBean> provinces) { this.provinces = provinces; }
            public static class AreasBean implements Serializable {
                private String code;
                private String name;
                private TranslationModel translations;
                /**
                 * The list keeps the order it was set in; nothing here requires at least one
                 * point.
                 */
                private List<CoordsBean> coords;
                public String getCode() { return code; }
                public void setCode(String code) { this.code = code; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public TranslationModel getTranslations() { return translations; }
                public void setTranslations(TranslationModel translations) { this.translations = translations; }
                public List<CoordsBean> getCoords() { return coords; }
                public void setCoords(List<CoordsBean> coords) { this.coords = coords; }
                public static class CoordsBean implements Serializable {
                    /**
                     * Latitude and longitude as doubles with no range check; an unset point reads
                     * 0.0, 0.0, which cannot be told apart from a real point at that position.
                     */
                    private double lat;
                    private double lng;
                    public double getLat() { return lat; }
                    public void setLat(double lat) { this.lat = lat; }
                    public double getLng() { return lng; }
                    public void setLng(double lng) { this.lng = lng; }
                }
            }
        }
    }
}
