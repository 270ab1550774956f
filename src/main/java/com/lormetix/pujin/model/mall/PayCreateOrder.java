/*
 * A plain bean of fourteen fields, with a getter and setter for each, and no logic. Four fields
 * are String and ten are Object, so most values reach readers untyped and must be type-checked
 * before use. Every setter stores its value unchanged, and any field left unset reads as null.
 */
package com.lormetix.pujin.model.mall;

public class PayCreateOrder {
    private String tradeNo;

    /**
     * Typed as Object, so it may hold a number, a string or null. Convert it explicitly before
     * doing any arithmetic.
     */
    private Object yuanAmount;
    private String tradeStatus;
    /**
     * respCode and tradeStatus are Strings, so compare them with equals rather than ==. Checking
     * for null first avoids a NullPointerException when a value was never set.
     */
    private String respCode;
    private String respMsg;
    private Object payUrl;
    private Object quickToken;
    private Object pmtChnlName;
    private Object merchantName;
    private Object returnUrl;
    private Object notifyUrl;
    private Object mchTradeId;
    private String payTypeTradeNo;
    /**
     * Stored as given. Nothing here parses or checks its content.
     */
    private String appPayInfo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Object getYuanAmount() {
        return yuanAmount;
    }

    public void setYuanAmount(Object yuanAmount) {
        this.yuanAmount = yuanAmount;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public Object getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(Object payUrl) {
        this.payUrl = payUrl;
    }

    public Object getQuickToken() {
        return quickToken;
    }

    public void setQuickToken(Object quickToken) {
        this.quickToken = quickToken;
    }

    public Object getPmtChnlName() {
        return pmtChnlName;
    }

    public void setPmtChnlName(Object pmtChnlName) {
        this.pmtChnlName = pmtChnlName;
    }

    public Object getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(Object merchantName) {
        this.merchantName = merchantName;
    }

    public Object getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(Object returnUrl) {
        this.returnUrl = returnUrl;
    }

    public Object getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(Object notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public Object getMchTradeId() {
        return mchTradeId;
    }

    public void setMchTradeId(Object mchTradeId) {
        this.mchTradeId = mchTradeId;
    }

    public String getPayTypeTradeNo() {
        return payTypeTradeNo;
    }

    public void setPayTypeTradeNo(String payTypeTradeNo) {
        this.payTypeTradeNo = payTypeTradeNo;
    }

    public String getAppPayInfo() {
        return appPayInfo;
    }

    public void setAppPayInfo(String appPayInfo) {
        this.appPayInfo = appPayInfo;
    }
}
