/*
 * Stores a text value, an int status, three more strings and a boolean flag, each with a plain
 * accessor pair and no validation.
 */
package com.lormetix.pujin.model.my;

public class UserInfo {


    /**
     * Declared apart from the other fields but behaves like them, null until set.
     */
    private String headPortraitURL;

    public String getHeadPortraitURL() {
        return headPortraitURL;
    }

    public void setHeadPortraitURL(String headPortraitURL) {
        this.headPortraitURL = headPortraitURL;
    }

    /**
     * An int, so an unset status reads as 0.
     */
    private int mchStatus;
    private String announcementContent;
    private String mchPhone;
    private String inverter;
    /**
     * Under JavaBeans naming, isIsVip together with setIsVip yields a property named isVip, not
     * vip; renaming either accessor changes that name.
     */
    private boolean isVip;

    public int getMchStatus() {
        return mchStatus;
    }

    public void setMchStatus(int mchStatus) {
        this.mchStatus = mchStatus;
    }

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }

    public String getMchPhone() {
        return mchPhone;
    }

    public void setMchPhone(String mchPhone) {
        this.mchPhone = mchPhone;
    }

    public String getInverter() {
        return inverter;
    }

    public void setInverter(String inverter) {
        this.inverter = inverter;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }


}
