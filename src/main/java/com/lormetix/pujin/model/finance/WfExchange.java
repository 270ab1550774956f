/*
 * Holds one record of six numeric fields stored as double and three String fields, each with a
 * plain getter and setter and no logic between them. Numeric fields read 0.0 until set and strings
 * read null.
 */
package com.lormetix.pujin.model.finance;

public class WfExchange {
    /**
     * A double holds whole numbers exactly only up to 2^53, which is 9007199254740992. Beyond
     * that, neighbouring ids collapse to the same stored value.
     */
    private double siteId;
    private double merchantId;
    private double accountType;
    private String outerRef;
    private String token;
    private String ext1;
    private double gmtCreate;
    private double createUser;
    private double status;

    public double getSiteId() {
        return siteId;
    }

    public void setSiteId(double siteId) {
        this.siteId = siteId;
    }

    public double getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(double merchantId) {
        this.merchantId = merchantId;
    }

    public double getAccountType() {
        return accountType;
    }

    public void setAccountType(double accountType) {
        this.accountType = accountType;
    }

    public String getOuterRef() {
        return outerRef;
    }

    public void setOuterRef(String outerRef) {
        this.outerRef = outerRef;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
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

    /**
     * Whole-number statuses compare exactly with ==; for example, 1.0 == 1.0 holds.
     */
    public void setStatus(double status) {
        this.status = status;
    }
}
