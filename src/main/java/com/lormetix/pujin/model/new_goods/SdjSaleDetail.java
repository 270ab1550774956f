/*
 * Holds one detail record in four parts: a product bean carrying only a name, an aftersale bean
 * with contact, address, amount, reason and message fields, a list of file beans tied to item ids,
 * and a list of product lines with name, number and price. Every field is private behind a getter
 * and setter pair, and nothing is validated, computed or linked between the parts. No call order
 * is needed. A part never set stays null, and a primitive never set stays 0.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class SdjSaleDetail {

    /**
     * Null on a fresh detail, so a reader must check it before calling getName.
     */
    private SdjProductDOBean sdjProductDO;
    private SdjAftersaleDOWithBLOBsBean sdjAftersaleDOWithBLOBs;
    /**
     * Setters keep the list reference they are given, with no copy, and getters hand back that
     * same reference, so a change made through either side shows in the other.
     */
    private List<SdjFileDOsPdtBean> sdjFileDOsPdt;
    private List<AftersaleProductDOsBean> aftersaleProductDOs;

    public SdjProductDOBean getSdjProductDO() {
        return sdjProductDO;
    }

    public void setSdjProductDO(SdjProductDOBean sdjProductDO) {
        this.sdjProductDO = sdjProductDO;
    }

    public SdjAftersaleDOWithBLOBsBean getSdjAftersaleDOWithBLOBs() {
        return sdjAftersaleDOWithBLOBs;
    }

    public void setSdjAftersaleDOWithBLOBs(SdjAftersaleDOWithBLOBsBean sdjAftersaleDOWithBLOBs) {
        this.sdjAftersaleDOWithBLOBs = sdjAftersaleDOWithBLOBs;
    }

    public List<SdjFileDOsPdtBean> getSdjFileDOsPdt() {
        return sdjFileDOsPdt;
    }

    public void setSdjFileDOsPdt(List<SdjFileDOsPdtBean> sdjFileDOsPdt) {
        this.sdjFileDOsPdt = sdjFileDOsPdt;
    }

    public List<AftersaleProductDOsBean> getAftersaleProductDOs() {
        return aftersaleProductDOs;
    }

    public void setAftersaleProductDOs(List<AftersaleProductDOsBean> aftersaleProductDOs) {
        this.aftersaleProductDOs = aftersaleProductDOs;
    }

    public static class SdjProductDOBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Primitive fields start at 0 and reference fields at null, so an amount of 0.0 reads the same
     * whether it was set to zero or never set.
     */
    public static class SdjAftersaleDOWithBLOBsBean {

        private String aftersaleSn;
        private String type;
        private long addTime;
        private String contact;
        private String telphone;
        private String address;
        /**
         * The three amounts are doubles held in binary, so a value such as 0.1 is only
         * approximate; no amount here is derived from the others.
         */
        private double shippingFee;
        private double refundAmount;
        private double totalAmount;
        private String reason;
        private String backTrackingCompany;
        /**
         * Typed Object, so any value set comes back unchanged, and a reader must check its type
         * before casting.
         */
        private Object adminMsg;

        public String getAftersaleSn() {
            return aftersaleSn;
        }

        public void setAftersaleSn(String aftersaleSn) {
            this.aftersaleSn = aftersaleSn;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBackTrackingCompany() {
            return backTrackingCompany;
        }

        public void setBackTrackingCompany(String backTrackingCompany) {
            this.backTrackingCompany = backTrackingCompany;
        }

        public Object getAdminMsg() {
            return adminMsg;
        }

        public void setAdminMsg(Object adminMsg) {
            this.adminMsg = adminMsg;
        }
    }

    /**
     * Each file entry carries its own itemId and addTime; nothing checks the itemId against the
     * product lines in aftersaleProductDOs.
     */
    public static class SdjFileDOsPdtBean {

        private int itemId;
        private long addTime;
        private String file;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }

    /**
     * number and price are kept apart and no line total is derived; a caller multiplying them,
     * e.g. 3 * 19.9, gets 59.699999999999996 from doubles and must round for display.
     */
    public static class AftersaleProductDOsBean {

        private String name;
        private int number;
        private double price;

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
    }
}
