/*
 * Carries an order count, a double total and a text value, each read and written through a plain
 * accessor pair with no validation or derived state.
 */
package com.lormetix.pujin.model.my;

public class MyDLMall {
    /**
     * An int, so an unset count reads as 0, and a count above 2147483647 cannot be stored.
     */
    private int totalOrder;
    private double totalAmountYuan;
    private String agentShopQRCode;

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public double getTotalAmountYuan() {
        return totalAmountYuan;
    }

    public void setTotalAmountYuan(double totalAmountYuan) {
        this.totalAmountYuan = totalAmountYuan;
    }

    public String getAgentShopQRCode() {
        return agentShopQRCode;
    }

    public void setAgentShopQRCode(String agentShopQRCode) {
        this.agentShopQRCode = agentShopQRCode;
    }
}
