/*
 * Plain data holder for two strings, status and describe, each read and written through its own
 * getter and setter, with no checks or conversion.
 */
package com.lormetix.pujin.ui_bank.bean;

public class CardRepay {

    private String status;
    private String describe;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
