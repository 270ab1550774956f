/*
 * Carries one purchase order record: an int order id, a String trade number, a double amount and
 * many further fields typed as Object. Each field has a plain getter and setter, with no
 * validation, conversion or cross-field logic. Object fields accept any value, so callers must
 * know the type they stored and cast back to it; a mismatch only shows up as a ClassCastException
 * at that cast. The class implements Serializable, so everything stored in it goes through Java
 * serialization with the instance.
 */
package com.lormetix.pujin.model.finance;

import java.io.Serializable;

/**
 * Java serialization walks every field, so storing a value that is not Serializable in any Object
 * field makes writing the instance throw NotSerializableException. With no explicit
 * serialVersionUID, one is computed from the class shape. Changing the fields therefore changes
 * it, and previously serialized forms then fail to read back with InvalidClassException.
 */
public class PosMallBuy implements Serializable {

    /**
     * A primitive int, so it reads 0 until set and cannot hold null, unlike the Object fields
     * around it.
     */
    private int orderId;
    private Object merchantId;
    private Object outTradeNo;
    private String tradeNo;
    private Object payTypeTradeNo;
    private Object pmtChnlId;
    private Object pmtChnlCode;
    /**
     * A primitive double, kept separate from the Object-typed amountAll below; nothing here keeps
     * the two consistent. As a binary double it does not hold a value like 0.1 exactly, so 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private Object fixedRate;
    private Object rate;
    private Object expense;
    private Object tradeType;
    private Object summary;
    private Object startTime;
    private Object endTime;
    private Object respMsg;
    private Object gmtExpired;
    private Object gmtCreated;
    private Object status;
    private Object merchantName;
    private Object merchantNo;
    private Object sellerName;
    private Object payTime;
    private Object siteId;
    private Object sellerId;
    private Object phone;
    /**
     * Typed as Object, so it can hold a collection or any other value; nothing here checks what it
     * contains.
     */
    private Object mallOrderPdtVOs;
    private Object amountAll;

    public int getOrderId() {
        return orderId;
    }

    /**
     * Stores the argument as given, with no range check, so 0 or negative ids are accepted.
     */
    public void setOrderId(int ordereId) {
        this.orderId = ordereId;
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

    /**
     * No rounding or sign check is applied.
     */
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

    public Object getMallOrderPdtVOs() {
        return mallOrderPdtVOs;
    }

    public void setMallOrderPdtVOs(Object mallOrderPdtVOs) {
        this.mallOrderPdtVOs = mallOrderPdtVOs;
    }

    public Object getAmountAll() {
        return amountAll;
    }

    /**
     * Stores the value as is, without converting it to match the double amount.
     */
    public void setAmountAll(Object amountAll) {
        this.amountAll = amountAll;
    }
}
