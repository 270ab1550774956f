/*
 * Keeps one bank name string in a mutable bean that Java serialization can write.
 */
package com.lormetix.pujin.model.my;

import java.io.Serializable;

public class BandWdInfo implements Serializable {

    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
