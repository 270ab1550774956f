/*
 * Groups three double amounts that are read and written independently; the class keeps no relation
 * between them, so no setter checks one against another.
 */
package com.lormetix.pujin.model.my;

public class MyReward {
    /**
     * Unset amounts read as 0.0, which cannot be told apart from a real zero.
     */
    private double balanceYuan;
    private double totalAmountYuan;
    private double voucherYuan;

    public double getBalanceYuan() {
        return balanceYuan;
    }

    public void setBalanceYuan(double balanceYuan) {
        this.balanceYuan = balanceYuan;
    }

    public double getTotalAmountYuan() {
        return totalAmountYuan;
    }

    public void setTotalAmountYuan(double totalAmountYuan) {
        this.totalAmountYuan = totalAmountYuan;
    }

    public double getVoucherYuan() {
        return voucherYuan;
    }

    public void setVoucherYuan(double voucherYuan) {
        this.voucherYuan = voucherYuan;
    }
}
