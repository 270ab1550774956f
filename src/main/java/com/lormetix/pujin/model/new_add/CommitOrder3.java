/*
 * Carries an order type, an address id and a list of product entries, each holding only a pdtSkuId
 * string.
 */
package com.lormetix.pujin.model.new_add;

import java.util.List;

public class CommitOrder3 {

    /**
     * A String here, while CommitOrder2 keeps it as int, so moving a value across needs
     * conversion. For example, String.valueOf(2) gives "2" and Integer.parseInt("2") gives 2;
     * parseInt throws NumberFormatException on non-digit text.
     */
    private String orderType;
    private String addressId;
    private List<MallOrderPdtsBean> mallOrderPdts;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<MallOrderPdtsBean> getMallOrderPdts() {
        return mallOrderPdts;
    }

    public void setMallOrderPdts(List<MallOrderPdtsBean> mallOrderPdts) {
        this.mallOrderPdts = mallOrderPdts;
    }

    public static class MallOrderPdtsBean {

        private String pdtSkuId;

        public String getPdtSkuId() {
            return pdtSkuId;
        }

        public void setPdtSkuId(String pdtSkuId) {
            this.pdtSkuId = pdtSkuId;
        }
    }
}
