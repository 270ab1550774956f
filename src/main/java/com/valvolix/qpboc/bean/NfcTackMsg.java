/*
 * Serializable result of one online card read, filled by NfcUtil's onOnline callback and passed to
 * the listener. It holds card number, stripped track-2 data, four-character expiry, hex-encoded
 * field 55 and card serial number. Every field starts as an empty string, so unset values read as
 * empty rather than null.
 */
package com.valvolix.qpboc.bean;

import java.io.Serializable;

public class NfcTackMsg implements Serializable {
    public String cardNo = "";
    public String track2 = "";
    public String expireDate = "";
    public String Data55 = "";
    public String cardSn = "";

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getData55() {
        return Data55;
    }

    public void setData55(String data55) {
        Data55 = data55;
    }

    public String getCardSn() {
        return cardSn;
    }

    public void setCardSn(String cardSn) {
        this.cardSn = cardSn;
    }

}
