/*
 * Keeps one record's values as strings, apart from a double pmtChnlId, with plain get and set
 * pairs and no checks, defaults or derived values.
 */
package com.lormetix.pujin.model.my;

public class SkRecord {
    private String tradeMoneyYuan;
    private String tradeNo;
    private String tradeCreateTime;
    private String pmtChnlName;
    private String summary;
    /**
     * A double rather than an integer type, so an id read back may print with a decimal part; for
     * example 5 becomes "5.0" through String.valueOf.
     */
    private double pmtChnlId;
    /**
     * The status and the other strings stay null until set.
     */
    private String status;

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

    public String getPmtChnlName() {
        return pmtChnlName;
    }

    public void setPmtChnlName(String pmtChnlName) {
        this.pmtChnlName = pmtChnlName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public double getPmtChnlId() {
        return pmtChnlId;
    }

    public void setPmtChnlId(double pmtChnlId) {
        this.pmtChnlId = pmtChnlId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
