/*
 * Holds three independent strings, a card number, idName and idCardNo, with plain getters and
 * setters and no checks.
 */
package com.lormetix.pujin.model.my;

public class BankDetailInfo {

    /**
     * A String, so leading zeros survive and no numeric range applies.
     */
    private String bankCardNo;
    private String idName;
    private String idCardNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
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
}
