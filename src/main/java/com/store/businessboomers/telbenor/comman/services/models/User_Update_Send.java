/*
 * Carries a user's profile update as ten strings fixed at construction. It has no getters or
 * setters, so its fields are written only by the constructor.
 */
package com.store.businessboomers.telbenor.comman.services.models;

public class User_Update_Send {
    private String first_name;
    private String last_name;
    private String new_email;
    private String old_password;
    private String new_password;
    private String gender;
    private String phone_number;
    private String companyName;
    private String companyCode;
    private String image;

    /**
     * Parameters are positional and all String, and their order differs from the field order:
     * image and the two company fields come right after the email. Swapped arguments therefore
     * compile without error.
     */
    public User_Update_Send(String first_name, String last_name, String new_email, String image, String companyName, String companyCode, String old_password, String new_password, String gender, String phone_number) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.new_email = new_email;
        this.old_password = old_password;
        this.new_password = new_password;
        this.gender = gender;
        this.phone_number = phone_number;
        this.companyName = companyName;
        this.companyCode = companyCode;
        this.image = image;
    }
}
