/*
 * Holds one product and its SKU variants as a Serializable bean: scalar product fields, two lists
 * of photo URL strings, and a list of MallPdtSkuVOsBean entries that each carry their own prices,
 * stock and photo fields. Accessors store and return references unchanged, so list objects handed
 * in stay shared with the caller.
 */
package com.lormetix.pujin.model.mall;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the JVM-derived
 * one and breaks reading of copies written before the change.
 */
public class MallDetail implements Serializable {

    private int pdtId;
    private String pdtName;
    private String pdtCode;
    /**
     * stock is kept apart from each entry's pdtSkuStock; no code here sums or checks them, so the
     * two agree only if whatever fills this object makes them agree.
     */
    private int stock;
    private int score;
    private String pdtDesc;
    private Object pdtPhotoId;
    /**
     * Both URL lists are null until set, which differs from empty, and get(0) on an empty list
     * throws IndexOutOfBoundsException, so check size before taking the first element.
     */
    private List<String> pdtPhotoURLs;
    private List<String> pdtDetailsPhotoURLs;
    private List<MallPdtSkuVOsBean> mallPdtSkuVOs;

    public int getPdtId() {
        return pdtId;
    }

    public void setPdtId(int pdtId) {
        this.pdtId = pdtId;
    }

    public String getPdtName() {
        return pdtName;
    }

    public void setPdtName(String pdtName) {
        this.pdtName = pdtName;
    }

    public String getPdtCode() {
        return pdtCode;
    }

    public void setPdtCode(String pdtCode) {
        this.pdtCode = pdtCode;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPdtDesc() {
        return pdtDesc;
    }

    public void setPdtDesc(String pdtDesc) {
        this.pdtDesc = pdtDesc;
    }

    public Object getPdtPhotoId() {
        return pdtPhotoId;
    }

    public void setPdtPhotoId(Object pdtPhotoId) {
        this.pdtPhotoId = pdtPhotoId;
    }

    public List<String> getPdtPhotoURLs() {
        return pdtPhotoURLs;
    }

    public void setPdtPhotoURLs(List<String> pdtPhotoURLs) {
        this.pdtPhotoURLs = pdtPhotoURLs;
    }

    public List<String> getPdtDetailsPhotoURLs() {
        return pdtDetailsPhotoURLs;
    }

    public void setPdtDetailsPhotoURLs(List<String> pdtDetailsPhotoURLs) {
        this.pdtDetailsPhotoURLs = pdtDetailsPhotoURLs;
    }

    public List<MallPdtSkuVOsBean> getMallPdtSkuVOs() {
        return mallPdtSkuVOs;
    }

    public void setMallPdtSkuVOs(List<MallPdtSkuVOsBean> mallPdtSkuVOs) {
        this.mallPdtSkuVOs = mallPdtSkuVOs;
    }

    /**
     * Static nested, so an entry holds no reference to its MallDetail and can be created or
     * serialized alone; its int and double fields read as 0 and 0.0 when unset.
     */
    public static class MallPdtSkuVOsBean implements Serializable {

        /**
         * pdtSkuId is an int here but a String in CommitOrder's cart bean, so it must be
         * converted, for example String.valueOf(12) giving "12", before being placed there.
         */
        private int pdtSkuId;
        private String pdtSkuCode;
        private String pdtSkuValueName;
        /**
         * The four price fields are doubles, so arithmetic on them can drift; 0.1 + 0.2 evaluates
         * to 0.30000000000000004, so round results before comparing or displaying.
         */
        private double salePrice;
        private double origPrice;
        private double vipPrice;
        private double scorePrice;
        private int pdtSkuStock;
        /**
         * pdtSkuPhotoId is an Object, unlike the String photo path, URL and name fields, so it
         * needs a type check before use and must be Serializable for the entry to serialize.
         */
        private Object pdtSkuPhotoId;
        private String pdtSkuPhotoPath;
        private String pdtSkuPhotoURL;

        private String pdtSkuPhotoName;
        private double postAge;

        public int getPdtSkuId() {
            return pdtSkuId;
        }

        public void setPdtSkuId(int pdtSkuId) {
            this.pdtSkuId = pdtSkuId;
        }

        public String getPdtSkuCode() {
            return pdtSkuCode;
        }

        public void setPdtSkuCode(String pdtSkuCode) {
            this.pdtSkuCode = pdtSkuCode;
        }

        public String getPdtSkuValueName() {
            return pdtSkuValueName;
        }

        public void setPdtSkuValueName(String pdtSkuValueName) {
            this.pdtSkuValueName = pdtSkuValueName;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getOrigPrice() {
            return origPrice;
        }

        public void setOrigPrice(double origPrice) {
            this.origPrice = origPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getScorePrice() {
            return scorePrice;
        }

        public void setScorePrice(double scorePrice) {
            this.scorePrice = scorePrice;
        }

        public int getPdtSkuStock() {
            return pdtSkuStock;
        }

        public void setPdtSkuStock(int pdtSkuStock) {
            this.pdtSkuStock = pdtSkuStock;
        }

        public Object getPdtSkuPhotoId() {
            return pdtSkuPhotoId;
        }

        public void setPdtSkuPhotoId(Object pdtSkuPhotoId) {
            this.pdtSkuPhotoId = pdtSkuPhotoId;
        }

        public String getPdtSkuPhotoPath() {
            return pdtSkuPhotoPath;
        }

        public void setPdtSkuPhotoPath(String pdtSkuPhotoPath) {
            this.pdtSkuPhotoPath = pdtSkuPhotoPath;
        }

        public String getPdtSkuPhotoURL() {
            return pdtSkuPhotoURL;
        }

        public void setPdtSkuPhotoURL(String pdtSkuPhotoURL) {
            this.pdtSkuPhotoURL = pdtSkuPhotoURL;
        }

        /**
         * The accessors say postage while the field is postAge, so bean introspection reports a
         * property named postage whereas anything reading the field directly sees postAge; keep
         * both names in mind when mapping data in or out.
         */
        public double getPostage() {
            return postAge;
        }

        public void setPostage(double postAge) {
            this.postAge = postAge;
        }

        public String getPdtSkuPhotoName() {
            return pdtSkuPhotoName;
        }

        public void setPdtSkuPhotoName(String pdtSkuPhotoName) {
            this.pdtSkuPhotoName = pdtSkuPhotoName;
        }
    }
}
