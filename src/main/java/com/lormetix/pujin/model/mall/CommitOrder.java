/*
 * Carries the fields of one order commit: a summary text, placeType and sellerId ints, an
 * addressId string, and a list of MallAddCartPdtVOsBean entries each pairing a pdtSkuId with a
 * quallity. Neither it nor its nested bean implements Serializable, so Java object serialization
 * of either throws NotSerializableException.
 */
package com.lormetix.pujin.model.mall;

import java.util.List;

public class CommitOrder {

    private String summary;
    private int placeType;
    private int sellerId;
    private String addressId;
    private List<MallAddCartPdtVOsBean> mallAddCartPdtVOs;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPlaceType() {
        return placeType;
    }

    public void setPlaceType(int placeType) {
        this.placeType = placeType;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<MallAddCartPdtVOsBean> getMallAddCartPdtVOs() {
        return mallAddCartPdtVOs;
    }

    public void setMallAddCartPdtVOs(List<MallAddCartPdtVOsBean> mallAddCartPdtVOs) {
        this.mallAddCartPdtVOs = mallAddCartPdtVOs;
    }

    public static class MallAddCartPdtVOsBean {

        private String pdtSkuId;
        /**
         * Both fields are Strings, so numeric values must be turned into text before being set,
         * e.g. String.valueOf(3) gives "3", and parsing them back can throw NumberFormatException.
         */
        private String quallity;

        public String getPdtSkuId() {
            return pdtSkuId;
        }

        public void setPdtSkuId(String pdtSkuId) {
            this.pdtSkuId = pdtSkuId;
        }

        public String getQuallity() {
            return quallity;
        }

        public void setQuallity(String quallity) {
            this.quallity = quallity;
        }
    }
}
