/*
 * Models a page of orders: paging holds the total page count and result holds one entry per order.
 * Each order carries ids, a serial string, a time, a status, an aftersaleAble flag, amounts and a
 * contact block. It also holds two nested lists, one of file names and one of ordered products
 * with id, name, number, price and selectNum. Only references are stored, so getters hand back the
 * same lists that were set and a change through one reference shows through the other.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class MyOrderList {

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
         * 0 unless set; no check ties it to the size of result.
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
         * orderId is an int and orderSn a separate String; the class never derives one from the
         * other.
         */
        private int orderId;
        private String orderSn;
        private int productId;
        private String productName;
        /**
         * A long, so it fits values past 2147483647, the int limit; its unit is not fixed here.
         */
        private long addTime;
        /**
         * A plain int with no named constants here, so the meaning of each value is defined
         * outside this class.
         */
        private int status;
        /**
         * false until set, so an order whose value was never filled reports aftersaleAble as
         * false.
         */
        private boolean aftersaleAble;
        /**
         * Held as double; no code here ties orderAmount to shippingFee or to the product prices.
         */
        private double orderAmount;
        private double shippingFee;
        private String contact;
        private String telphone;
        private String address;
        /**
         * Null until set, so a loop over getSdjFileDOs() on an unfilled order throws
         * NullPointerException unless null is checked first.
         */
        private List<SdjFileDOsBean> sdjFileDOs;
        private List<SdjOrderProductDOsBean> sdjOrderProductDOs;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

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

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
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

        public boolean isAftersaleAble() {
            return aftersaleAble;
        }

        public void setAftersaleAble(boolean aftersaleAble) {
            this.aftersaleAble = aftersaleAble;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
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
         * Distinct from SdjOrderDetail.SdjFileDOsBean despite the same name and shape, so a list
         * of one cannot be assigned to a field typed with the other.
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
         * Differs from SdjOrderDetail.SdjOrderProductDOsBean: this one has id, price and
         * selectNum, that one retailPrice and url.
         */
        public static class SdjOrderProductDOsBean {

            private int id;
            private String name;
            private int number;
            private double price;
            /**
             * Starts at 0 and is set independently of number; nothing here keeps it within number.
             */
            private int selectNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }
        }
    }
}
