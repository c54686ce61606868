/*
 * Holds an int id, a token String and a nested UserBean with its own int id. The outer id and the
 * user id are separate values, and both start at 0.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class RegistrationResponse implements Serializable {
    private int id;
    private String token;
    private UserBean user;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    /**
     * It has only an id, so it is distinct from the richer Registration.UserBean even though both
     * share the name.
     */
    public static class UserBean implements Serializable {
        private int id;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
    }
}
