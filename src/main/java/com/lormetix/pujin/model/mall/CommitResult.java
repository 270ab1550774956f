/*
 * Holds one result of committing an order as a plain Serializable bean. Only orderId and tradeNo
 * (String) and amount (double) have concrete types; every other field is an Object whose runtime
 * type is whatever was put there, so readers must check and cast before use. Accessors read or
 * write their field directly with no validation, conversion or copying.
 */
package com.lormetix.pujin.model.mall;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields; changing any field
 * makes previously written copies unreadable, and writing fails with NotSerializableException if
 * any Object field holds a non-Serializable value.
 */
public class CommitResult implements Serializable {

    /**
     * orderId and tradeNo are null until set, and nothing here requires them to be present
     * together.
     */
    private String orderId;
    private Object merchantId;
    private Object outTradeNo;
    private String tradeNo;
    private Object payTypeTradeNo;
    private Object pmtChnlId;
    private Object pmtChnlCode;
    /**
     * amount is a primitive double, so it is 0.0 until set and its getter never returns null;
     * floating point also drifts, as 1.1 * 3 gives 3.3000000000000003, so round before comparing
     * or showing it.
     */
    private double amount;
    private Object fixedRate;
    private Object rate;
    private Object expense;
    private Object tradeType;
    private Object summary;
    /**
     * startTime, endTime, gmtExpired, gmtCreated and payTime are all Object, so no type, format or
     * unit is fixed here; a reader must inspect the stored value before converting it.
     */
    private Object startTime;
    private Object endTime;
    private Object respMsg;
    private Object gmtExpired;
    private Object gmtCreated;
    /**
     * Because status is an Object, status.equals(1) is true only if the stored value is the
     * Integer 1; a Long 1 or the String "1" both compare unequal.
     */
    private Object status;
    private Object pdtId;
    /**
     * score is an Object here while MallDetail and SearchProductVOsBean hold score as an int, so a
     * value copied across needs a type check and unboxing, and unboxing null throws
     * NullPointerException.
     */
    private Object score;
    private Object pdtCode;
    private Object pdtName;
    private Object merchantName;
    private Object merchantNo;
    private Object sellerName;
    private Object payTime;
    private Object siteId;
    /**
     * sellerId is an Object here but an int in CommitOrder, so matching the two needs a
     * conversion; for example Integer.valueOf(5).equals(5L) is false because the boxed types
     * differ.
     */
    private Object sellerId;
    private Object phone;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public Object getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(Object outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Object getPayTypeTradeNo() {
        return payTypeTradeNo;
    }

    public void setPayTypeTradeNo(Object payTypeTradeNo) {
        this.payTypeTradeNo = payTypeTradeNo;
    }

    public Object getPmtChnlId() {
        return pmtChnlId;
    }

    public void setPmtChnlId(Object pmtChnlId) {
        this.pmtChnlId = pmtChnlId;
    }

    public Object getPmtChnlCode() {
        return pmtChnlCode;
    }

    public void setPmtChnlCode(Object pmtChnlCode) {
        this.pmtChnlCode = pmtChnlCode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Object getFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(Object fixedRate) {
        this.fixedRate = fixedRate;
    }

    public Object getRate() {
        return rate;
    }

    public void setRate(Object rate) {
        this.rate = rate;
    }

    public Object getExpense() {
        return expense;
    }

    public void setExpense(Object expense) {
        this.expense = expense;
    }

    public Object getTradeType() {
        return tradeType;
    }

    public void setTradeType(Object tradeType) {
        this.tradeType = tradeType;
    }

    public Object getSummary() {
        return summary;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(Object respMsg) {
        this.respMsg = respMsg;
    }

    public Object getGmtExpired() {
        return gmtExpired;
    }

    public void setGmtExpired(Object gmtExpired) {
        this.gmtExpired = gmtExpired;
    }

    public Object getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(Object gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getPdtId() {
        return pdtId;
    }

    public void setPdtId(Object pdtId) {
        this.pdtId = pdtId;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getPdtCode() {
        return pdtCode;
    }

    public void setPdtCode(Object pdtCode) {
        this.pdtCode = pdtCode;
    }

    public Object getPdtName() {
        return pdtName;
    }

    public void setPdtName(Object pdtName) {
        this.pdtName = pdtName;
    }

    public Object getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(Object merchantName) {
        this.merchantName = merchantName;
    }

    public Object getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(Object merchantNo) {
        this.merchantNo = merchantNo;
    }

    public Object getSellerName() {
        return sellerName;
    }

    public void setSellerName(Object sellerName) {
        this.sellerName = sellerName;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getSiteId() {
        return siteId;
    }

    public void setSiteId(Object siteId) {
        this.siteId = siteId;
    }

    public Object getSellerId() {
        return sellerId;
    }

    public void setSellerId(Object sellerId) {
        this.sellerId = sellerId;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }
}
