/*
 * Models a login reply as a status string plus a ResponseBean that holds a user id, an access
 * token object and a FeaturesBean of four int values. ResponseBean and FeaturesBean are static
 * nested classes, so each can be built and serialized apart from its container. The response field
 * stays null until it is set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    private String status;
    private ResponseBean response;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public ResponseBean getResponse() { return response; }
    public void setResponse(ResponseBean response) { this.response = response; }
    public static class ResponseBean implements Serializable {
        private int userID;
        private Token_Model accessToken;
        /**
         * Null until set, so a call such as getFeatures().getCOMPARE() needs a null check on
         * features first.
         */
        private FeaturesBean features;
        public int getUserID() { return userID; }
        public void setUserID(int userID) { this.userID = userID; }
        public Token_Model getAccessToken() { return accessToken; }
        public void setAccessToken(Token_Model accessToken) { this.accessToken = accessToken; }
        public FeaturesBean getFeatures() { return features; }
        public void setFeatures(FeaturesBean features) { this.features = features; }
        public static class FeaturesBean implements Serializable {
            /**
             * Each value is a primitive int that defaults to 0; the class gives no meaning to any
             * particular value.
             */
            private int ADVANCED_FILTERS;
            private int COMPARE;
            private int WISH_LIST;
            private int TIME_SLOTS;
            public int getADVANCED_FILTERS() { return ADVANCED_FILTERS; }
            public void setADVANCED_FILTERS(int ADVANCED_FILTERS) { this.ADVANCED_FILTERS = ADVANCED_FILTERS; }
            public int getCOMPARE() { return COMPARE; }
            public void setCOMPARE(int COMPARE) { this.COMPARE = COMPARE; }
            public int getWISH_LIST() { return WISH_LIST; }
            public void setWISH_LIST(int WISH_LIST) { this.WISH_LIST = WISH_LIST; }
            public int getTIME_SLOTS() { return TIME_SLOTS; }
            public void setTIME_SLOTS(int TIME_SLOTS) { this.TIME_SLOTS = TIME_SLOTS; }
        }
    }
}
