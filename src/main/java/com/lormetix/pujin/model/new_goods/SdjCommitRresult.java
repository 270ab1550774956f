/*
 * Holds three values returned together: a long order id, a trade number string and a double
 * amount, with no logic beyond accessors.
 */
package com.lormetix.pujin.model.new_goods;

public class SdjCommitRresult {

    /**
     * A long here, while MyOrderList rows keep orderId as int, so narrowing with (int) wraps
     * values above 2147483647.
     */
    private long orderId;
    private String tradeNo;
    private double amount;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
