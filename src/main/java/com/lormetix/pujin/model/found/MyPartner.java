/*
 * One partner in the user's list: name, phone, creation time, and whether they are a VIP.
 */
package com.lormetix.pujin.model.found;

public class MyPartner {

    private String idCardName;
    private String phone;
    /**
     * Kept as the raw long from the server; formatting it is up to the caller.
     */
    private long gmtCreate;
    /**
     * Gson fills this from the "vip" key; the getter is named isVip, following the boolean getter
     * convention.
     */
    private boolean vip;

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
