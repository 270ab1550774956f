/*
 * Holds one settlement bank card record as a mutable bean: an id, the holder's name and ID number,
 * the bank's name, code, card number and branch, and a province, city and county. Each field is
 * reached only through its getter and setter pair, with no validation or formatting, so any value
 * set is returned unchanged.
 */
package com.lormetix.pujin.model.my;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field makes instances serialized earlier fail to read back with
 * InvalidClassException.
 */
public class SettleBankInfo implements Serializable {

    /**
     * A primitive long, so it reads 0 until set rather than null.
     */
    private long mchBankCardId;
    private String idName;
    private String idCardNo;
    private String bankName;
    private String bankCode;
    private String bankCardNo;
    private String bankBranchName;
    private String province;
    private String city;
    private String county;

    public long getMchBankCardId() {
        return mchBankCardId;
    }

    public void setMchBankCardId(long mchBankCardId) {
        this.mchBankCardId = mchBankCardId;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
