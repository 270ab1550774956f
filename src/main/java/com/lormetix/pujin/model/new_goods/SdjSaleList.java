/*
 * Holds one page of a list: a paging bean with only a total page count, and a list of result
 * beans, one per record. Each result bean has ids, order and product names, a status code, contact
 * fields, an untyped address, two amounts and its own list of file beans. Every type is a plain
 * holder of private fields behind getter and setter pairs. Nothing here filters, sorts or pages,
 * and the page count is not tied to the size of the result list.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class SdjSaleList {

    private PagingBean paging;
    private List<ResultBean> result;

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class PagingBean {

        /**
         * 0 until set, which cannot be told apart from a real count of zero.
         */
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public static class ResultBean {

        /**
         * The id is a long while aftersaleSn and orderSn are strings; the bean keeps each as given
         * and checks none against another.
         */
        private long aftersaleId;
        private String aftersaleSn;
        private String orderSn;
        private String productName;
        private String type;
        /**
         * A bare int code; no constants or mapping for its values are declared here.
         */
        private int status;
        private long addTime;
        private String contact;
        private String telphone;
        /**
         * Object rather than String, so any value set comes back unchanged and must be
         * type-checked before use.
         */
        private Object aftersaleAddress;
        private double shippingFee;
        private double totalAmount;
        /**
         * Kept as the reference given, with no copy; null until set, so a reader must handle null
         * as well as an empty list.
         */
        private List<SdjFileDOsBean> sdjFileDOs;

        public long getAftersaleId() {
            return aftersaleId;
        }

        public void setAftersaleId(long aftersaleId) {
            this.aftersaleId = aftersaleId;
        }

        public String getAftersaleSn() {
            return aftersaleSn;
        }

        public void setAftersaleSn(String aftersaleSn) {
            this.aftersaleSn = aftersaleSn;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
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

        public Object getAftersaleAddress() {
            return aftersaleAddress;
        }

        public void setAftersaleAddress(Object aftersaleAddress) {
            this.aftersaleAddress = aftersaleAddress;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<SdjFileDOsBean> getSdjFileDOs() {
            return sdjFileDOs;
        }

        public void setSdjFileDOs(List<SdjFileDOsBean> sdjFileDOs) {
            this.sdjFileDOs = sdjFileDOs;
        }

        /**
         * Nested in ResultBean, so it is a separate type from the file bean in SdjSaleDetail; it
         * holds only the file string.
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
    }
}
