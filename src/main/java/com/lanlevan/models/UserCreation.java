/*
 * A sign-up form filled through setters. Only email and password can be read back; every other
 * field leaves this object only by serialization.
 */
package com.lanlevan.models;

import java.io.Serializable;
import java.util.Date;

/**
 * The sign-up form, sent as the body of POST /api/user. Field names are the JSON keys.
 */
public class UserCreation implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String phoneNumber;
    private Date birthday;
    /**
     * Reuses the gender enum of User, so a value chosen here is the same type the returned user
     * carries.
     */
    private User.Gender gender;
    /**
     * A primitive, so an indicator that was never set goes out as false rather than being absent.
     */
    private boolean saveInShopwellIndicator;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setGender(User.Gender gender) {
        this.gender = gender;
    }

    public void setSaveInShopwellIndicator(boolean saveInShopwellIndicator) {
        this.saveInShopwellIndicator = saveInShopwellIndicator;
    }
}
