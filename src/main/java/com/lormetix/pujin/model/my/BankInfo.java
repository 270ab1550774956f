/*
 * Holds a bank name and a bank code as two independent strings with plain accessors; nothing
 * checks that the two belong together.
 */
package com.lormetix.pujin.model.my;

public class BankInfo {

    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
