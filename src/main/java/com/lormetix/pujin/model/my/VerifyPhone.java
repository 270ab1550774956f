/*
 * Wraps a single phone string, null until set and stored unchecked.
 */
package com.lormetix.pujin.model.my;

public class VerifyPhone {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
