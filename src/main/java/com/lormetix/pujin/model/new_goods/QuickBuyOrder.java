/*
 * Gathers an order to submit: product id and orderToken, contact, phone and address, a remark, and
 * a list of attribute id and count pairs.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class QuickBuyOrder {

    /**
     * A String, while QuickBuy.getId() returns int, so copying across needs String.valueOf; 42
     * becomes "42".
     */
    private String productId;
    /**
     * Stored unchanged; the class neither generates nor checks it.
     */
    private String orderToken;
    private String contact;
    private String telphone;
    private String address;
    private String remark;
    /**
     * Each entry is an id plus a count. Duplicate ids are not merged here, so entries with id 3
     * and counts 1 and 2 stay as two rows.
     */
    private List<ProductAttributeDOsBean> productAttributeDOs;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ProductAttributeDOsBean> getProductAttributeDOs() {
        return productAttributeDOs;
    }

    public void setProductAttributeDOs(List<ProductAttributeDOsBean> productAttributeDOs) {
        this.productAttributeDOs = productAttributeDOs;
    }

    public static class ProductAttributeDOsBean {

        private int id;
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
