/*
 * Models one order's full detail in four parts: the order record, a product name and image, a list
 * of files and a list of ordered lines. Each part is a separate nested bean held by reference and
 * null until set, so reading getSdjOrderDO().getStatus() needs the order record filled first. The
 * nested classes here are their own types and are not shared with MyOrderList, even where names
 * match.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class SdjOrderDetail {

    private SdjOrderDOBean sdjOrderDO;
    private SdjProductDOBean sdjProductDO;
    private List<SdjFileDOsBean> sdjFileDOs;
    private List<SdjOrderProductDOsBean> sdjOrderProductDOs;

    public SdjOrderDOBean getSdjOrderDO() {
        return sdjOrderDO;
    }

    public void setSdjOrderDO(SdjOrderDOBean sdjOrderDO) {
        this.sdjOrderDO = sdjOrderDO;
    }

    public SdjProductDOBean getSdjProductDO() {
        return sdjProductDO;
    }

    public void setSdjProductDO(SdjProductDOBean sdjProductDO) {
        this.sdjProductDO = sdjProductDO;
    }

    public List<SdjFileDOsBean> getSdjFileDOs() {
        return sdjFileDOs;
    }

    public void setSdjFileDOs(List<SdjFileDOsBean> sdjFileDOs) {
        this.sdjFileDOs = sdjFileDOs;
    }

    public List<SdjOrderProductDOsBean> getSdjOrderProductDOs() {
        return sdjOrderProductDOs;
    }

    public void setSdjOrderProductDOs(List<SdjOrderProductDOsBean> sdjOrderProductDOs) {
        this.sdjOrderProductDOs = sdjOrderProductDOs;
    }

    /**
     * Holds the order's serial, product id, time, status, contact block, four amounts and the
     * tracking company and number; no method here links one value to another.
     */
    public static class SdjOrderDOBean {

        private String orderSn;
        private int productId;
        /**
         * A long, holding values past the int limit of 2147483647; this class does not set its
         * unit.
         */
        private long addTime;
        /**
         * An int with no named values here; callers define what each number means, and an unset
         * record reads 0.
         */
        private int status;
        private String contact;
        private String telphone;
        private String address;
        /**
         * The four amounts are independent doubles. No method computes orderAmount from
         * productAmount, retailAmount or shippingFee, so a displayed total is whatever was set.
         */
        private double productAmount;
        private double retailAmount;
        private double shippingFee;
        private double orderAmount;
        /**
         * Both tracking fields are plain strings and stay null on a record where they were never
         * set.
         */
        private String trackingCompany;
        private String trackingNo;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(double productAmount) {
            this.productAmount = productAmount;
        }

        public double getRetailAmount() {
            return retailAmount;
        }

        public void setRetailAmount(double retailAmount) {
            this.retailAmount = retailAmount;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getTrackingCompany() {
            return trackingCompany;
        }

        public void setTrackingCompany(String trackingCompany) {
            this.trackingCompany = trackingCompany;
        }

        public String getTrackingNo() {
            return trackingNo;
        }

        public void setTrackingNo(String trackingNo) {
            this.trackingNo = trackingNo;
        }
    }

    /**
     * Only a name and an image string; the product id lives on the order record, not here.
     */
    public static class SdjProductDOBean {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Has the same single file field as MyOrderList.ResultBean.SdjFileDOsBean but is a different
     * type, so a list of one cannot be assigned to a field of the other without copying.
     */
    public static class SdjFileDOsBean {

        private String file;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }

    /**
     * A line total such as number times retailPrice is not computed here; 3 × 9.9 must be worked
     * out by the caller and, in double arithmetic, gives 29.700000000000003.
     */
    public static class SdjOrderProductDOsBean {

        private String name;
        private int number;
        private double retailPrice;
        /**
         * A String, null until set; it is the only link field on a line, since no id is kept here.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
