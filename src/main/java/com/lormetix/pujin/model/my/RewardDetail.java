/*
 * Holds one record of mixed String and Object values, with amounts and times kept as text or
 * untyped objects. No parsing or conversion happens here, so readers must handle the types
 * themselves. Every field starts null, and each getter returns exactly what its setter stored.
 */
package com.lormetix.pujin.model.my;

public class RewardDetail {
    private Object merchantId;
    /**
     * The amount is a String, so comparing or summing needs parsing first, and "10.0" and "10" are
     * unequal under equals.
     */
    private String tradeMoneyYuan;
    private String tradeNo;
    private String tradeCreateTime;
    private Object pmtChnlName;
    private String summary;
    /**
     * Typed Object, unlike the double field of the same name in SkRecord, so copying between the
     * two needs a cast or conversion.
     */
    private Object pmtChnlId;
    private Object timeStr;
    /**
     * The time fields accept any object; callers must check the runtime type before casting, or a
     * ClassCastException follows.
     */
    private Object timeStart;
    private Object timeEnd;
    private String status;

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public String getTradeMoneyYuan() {
        return tradeMoneyYuan;
    }

    public void setTradeMoneyYuan(String tradeMoneyYuan) {
        this.tradeMoneyYuan = tradeMoneyYuan;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeCreateTime() {
        return tradeCreateTime;
    }

    public void setTradeCreateTime(String tradeCreateTime) {
        this.tradeCreateTime = tradeCreateTime;
    }

    public Object getPmtChnlName() {
        return pmtChnlName;
    }

    public void setPmtChnlName(Object pmtChnlName) {
        this.pmtChnlName = pmtChnlName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Object getPmtChnlId() {
        return pmtChnlId;
    }

    public void setPmtChnlId(Object pmtChnlId) {
        this.pmtChnlId = pmtChnlId;
    }

    public Object getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(Object timeStr) {
        this.timeStr = timeStr;
    }

    public Object getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(Object timeStart) {
        this.timeStart = timeStart;
    }

    public Object getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(Object timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
