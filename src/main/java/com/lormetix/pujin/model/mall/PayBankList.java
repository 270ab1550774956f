/*
 * A plain bean of fourteen fields, with a getter and setter for each, and no logic. Each setter
 * stores its value unchanged, so numbers that look like they belong together are never checked
 * against each other. Unset ints read as 0, doubles as 0.0, and Strings as null.
 */
package com.lormetix.pujin.model.mall;

public class PayBankList {

    private int siteChnlId;
    private String pmtChnlName;
    private String pmtChnlCode;
    private String pmtChnlDesc;
    private String pmtChnlIcon;
    private String pmtChnlLogo;
    /**
     * Both ints default to 0. Nothing here ties indNo to totalNumber or keeps one at or below the
     * other.
     */
    private int indNo;
    private int totalNumber;
    private int onlineBankindPay;
    /**
     * Both rates are doubles, and no unit or scale is set in this class. A rounding step is needed
     * before showing them with fixed decimals.
     */
    private double outerRate;
    private double fixedRate;
    /**
     * Stored with no check that amountMin is less than or equal to amountMax. A caller testing a
     * range against them should check both bounds itself.
     */
    private int amountMin;
    private int amountMax;
    private String rateDesc;

    public int getSiteChnlId() {
        return siteChnlId;
    }

    public void setSiteChnlId(int siteChnlId) {
        this.siteChnlId = siteChnlId;
    }

    public String getPmtChnlName() {
        return pmtChnlName;
    }

    public void setPmtChnlName(String pmtChnlName) {
        this.pmtChnlName = pmtChnlName;
    }

    public String getPmtChnlCode() {
        return pmtChnlCode;
    }

    public void setPmtChnlCode(String pmtChnlCode) {
        this.pmtChnlCode = pmtChnlCode;
    }

    public String getPmtChnlDesc() {
        return pmtChnlDesc;
    }

    public void setPmtChnlDesc(String pmtChnlDesc) {
        this.pmtChnlDesc = pmtChnlDesc;
    }

    public String getPmtChnlIcon() {
        return pmtChnlIcon;
    }

    public void setPmtChnlIcon(String pmtChnlIcon) {
        this.pmtChnlIcon = pmtChnlIcon;
    }

    public String getPmtChnlLogo() {
        return pmtChnlLogo;
    }

    public void setPmtChnlLogo(String pmtChnlLogo) {
        this.pmtChnlLogo = pmtChnlLogo;
    }

    public int getIndNo() {
        return indNo;
    }

    public void setIndNo(int indNo) {
        this.indNo = indNo;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * An int flag-like field with default 0. No set of allowed values is enforced here.
     */
    public int getOnlineBankindPay() {
        return onlineBankindPay;
    }

    public void setOnlineBankindPay(int onlineBankindPay) {
        this.onlineBankindPay = onlineBankindPay;
    }

    public double getOuterRate() {
        return outerRate;
    }

    public void setOuterRate(double outerRate) {
        this.outerRate = outerRate;
    }

    public double getFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(double fixedRate) {
        this.fixedRate = fixedRate;
    }

    public int getAmountMin() {
        return amountMin;
    }

    public void setAmountMin(int amountMin) {
        this.amountMin = amountMin;
    }

    public int getAmountMax() {
        return amountMax;
    }

    public void setAmountMax(int amountMax) {
        this.amountMax = amountMax;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public void setRateDesc(String rateDesc) {
        this.rateDesc = rateDesc;
    }
}
