/*
 * Holds one address record: an int id, name, code, abbreviation and description strings, an int
 * region id, a region path string and an int status, with plain accessors. It is Serializable, and
 * every field is a String or an int, so an instance can be written with Java serialization as it
 * stands.
 */
package com.lormetix.pujin.model.my;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing the
 * fields breaks reading instances that were written before.
 */
public class ReceiverAddress implements Serializable {

    private int addressId;
    private String addressName;
    private String addressCode;
    private String addressAbbr;
    private String addressDesc;
    private int regionId;
    /**
     * A single String; nothing here splits it or checks it against regionId.
     */
    private String regionPath;
    private int status;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressAbbr() {
        return addressAbbr;
    }

    public void setAddressAbbr(String addressAbbr) {
        this.addressAbbr = addressAbbr;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionPath() {
        return regionPath;
    }

    public void setRegionPath(String regionPath) {
        this.regionPath = regionPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
