/*
 * Pairs an address id string with an int order type; CommitOrder3 keeps the same order type as a
 * String instead.
 */
package com.lormetix.pujin.model.new_add;

public class CommitOrder2 {

    private String addressId;
    private int orderType;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
