/*
 * Serializable holder for one bank card record: ids, card and bank details, the holder's identity
 * and mobile, a repayment day, creation data and status. Each value has a plain getter and setter
 * that stores what it is given without validation.
 */
package com.lormetix.pujin.ui_bank.bean;

import java.io.Serializable;

/**
 * Serializable lets an instance go through Java serialization, for example as an Intent or Bundle
 * extra; every field is a primitive or a String.
 */
public class BillCardList implements Serializable {

    /**
     * The only id kept as a long; it reads as 0 until it is set.
     */
    private long ccDcBankCardId;
    /**
     * These numeric values are doubles, so a caller that needs a whole-number id or code must cast
     * or round; unset they read as 0.0.
     */
    private double merchantId;
    /**
     * String fields start as null, and their setters also accept null.
     */
    private String bankCardNo;
    private String dbcr;
    private String bankName;
    private double bizType;
    private String companyOrPersonal;
    private String iconPath;
    private String idName;
    private String idCardNo;
    private String mobile;
    /**
     * Held as an int, unlike the double fields around it; it is 0 when never set.
     */
    private int repaymentDate;
    private double gmtCreate;
    private double createUser;
    private double status;

    public long getCcDcBankCardId() {
        return ccDcBankCardId;
    }

    public void setCcDcBankCardId(long ccDcBankCardId) {
        this.ccDcBankCardId = ccDcBankCardId;
    }

    public double getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(double merchantId) {
        this.merchantId = merchantId;
    }

    public double getBizType() {
        return bizType;
    }

    public void setBizType(double bizType) {
        this.bizType = bizType;
    }

    public String getCompanyOrPersonal() {
        return companyOrPersonal;
    }

    public void setCompanyOrPersonal(String companyOrPersonal) {
        this.companyOrPersonal = companyOrPersonal;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getDbcr() {
        return dbcr;
    }

    public void setDbcr(String dbcr) {
        this.dbcr = dbcr;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(int repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public double getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(double gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public double getCreateUser() {
        return createUser;
    }

    public void setCreateUser(double createUser) {
        this.createUser = createUser;
    }

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

}
