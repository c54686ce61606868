/*
 * Gathers a person's profile fields as Strings, together with a nested UserBean that holds an
 * enabled flag, a password string, a bookstore name, a government and an area. Building a complete
 * instance means creating a UserBean separately and passing it to setUser. Until that is done,
 * getUser() returns null. Both classes implement Serializable, so an instance with its user can go
 * through Java serialization together.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class Registration implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String company;
    private String companyCode;
    private String gender;
    private String fireBase;
    /**
     * Stored by reference, so changes made to the UserBean after setUser are visible through this
     * object.
     */
    private UserBean user;
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getCompanyCode() { return companyCode; }
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getFireBase() { return fireBase; }
    public void setFireBase(String fireBase) { this.fireBase = fireBase; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    /**
     * A separate type from RegistrationResponse.UserBean despite the shared simple name, so code
     * that uses both must qualify one of them.
     */
    public static class UserBean implements Serializable {
        /**
         * A primitive boolean, so it is false until set to true, and there is no unset state.
         */
        private boolean enabled;
        /**
         * Kept as an ordinary String field; this class does nothing to transform it.
         */
        private String plainPassword;
        private String bookStoreName;
        private String government;
        private String area;
        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean enabled) { this.enabled = enabled; }
        public String getPlainPassword() { return plainPassword; }
        public void setPlainPassword(String plainPassword) { this.plainPassword = plainPassword; }
        public String getBookStoreName() { return bookStoreName; }
        public void setBookStoreName(String bookStoreName) { this.bookStoreName = bookStoreName; }
        public String getGovernment() { return government; }
        public void setGovernment(String government) { this.government = government; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
    }
}
