/*
 * Collects the values of one submission as a flat bean: order id, type, the order product, refund
 * amount, shipping fee, reason, contact details, and the return shipment's company, number and
 * time. All twelve fields are String and the setters store them unchecked. Numbers and times
 * therefore arrive as text, and any parsing or range check happens wherever they are used.
 */
package com.lormetix.pujin.model.new_goods;

public class ApplySaleCommit {

    private String orderId;
    private String type;
    /**
     * Holds the order product as a single string rather than a list; this class does not define
     * how several products would be packed into it.
     */
    private String sdjOrderProduct;
    /**
     * Text, so "12.50" stays exactly as typed. A caller needing a number must parse it, e.g. new
     * BigDecimal("12.50"), which throws NumberFormatException on non-numeric text.
     */
    private String refundAmount;
    private String shippingFee;
    private String reason;
    private String contact;
    private String telphone;
    private String address;
    private String backTrackingCompany;
    private String backTrackingNo;
    private String backTrackingTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSdjOrderProduct() {
        return sdjOrderProduct;
    }

    public void setSdjOrderProduct(String sdjOrderProduct) {
        this.sdjOrderProduct = sdjOrderProduct;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getBackTrackingCompany() {
        return backTrackingCompany;
    }

    public void setBackTrackingCompany(String backTrackingCompany) {
        this.backTrackingCompany = backTrackingCompany;
    }

    public String getBackTrackingNo() {
        return backTrackingNo;
    }

    public void setBackTrackingNo(String backTrackingNo) {
        this.backTrackingNo = backTrackingNo;
    }

    public String getBackTrackingTime() {
        return backTrackingTime;
    }

    public void setBackTrackingTime(String backTrackingTime) {
        this.backTrackingTime = backTrackingTime;
    }
}
