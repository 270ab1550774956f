/*
 * A saved bank card: its long id, bank name, card number and dbcr text, all kept exactly as
 * received.
 */
package com.lormetix.pujin.model.area;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put into an Intent extra or a Bundle to pass it between
 * pages.
 */
public class QucikBank implements Serializable {

    /**
     * A long, so ids beyond the int range still fit.
     */
    private long mchBankCardId;
    private String bankName;
    private String bankCardNo;
    private String dbcr;

    public long getMchBankCardId() {
        return mchBankCardId;
    }

    public void setMchBankCardId(long mchBankCardId) {
        this.mchBankCardId = mchBankCardId;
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
}
