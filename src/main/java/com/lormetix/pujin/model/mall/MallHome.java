/*
 * Holds two separate lists of nested bean objects, MallMiddlePdtAddVOsBean and
 * SearchProductVOsBean, behind plain getters and setters, with no logic of its own. Each setter
 * stores the list reference it is given, and each getter returns that same reference, so this
 * object and its caller share one list and see each other's changes. Neither list is created here:
 * both stay null until their setter runs. The two lists are never checked against each other, so
 * they may differ in length and content.
 */
package com.lormetix.pujin.model.mall;

import java.util.List;

public class MallHome {


    /**
     * Null until setMallMiddlePdtAddVOs runs, so callers that iterate it must check for null
     * first.
     */
    private List<MallMiddlePdtAddVOsBean> mallMiddlePdtAddVOs;
    /**
     * Independent of the list above; nothing here links an entry in one list to an entry in the
     * other.
     */
    private List<SearchProductVOsBean> searchProductVOs;

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes what this object holds.
     */
    public List<MallMiddlePdtAddVOsBean> getMallMiddlePdtAddVOs() {
        return mallMiddlePdtAddVOs;
    }

    /**
     * Accepts null, and an empty list is kept as given. No entries are copied or checked.
     */
    public void setMallMiddlePdtAddVOs(List<MallMiddlePdtAddVOsBean> mallMiddlePdtAddVOs) {
        this.mallMiddlePdtAddVOs = mallMiddlePdtAddVOs;
    }

    public List<SearchProductVOsBean> getSearchProductVOs() {
        return searchProductVOs;
    }

    public void setSearchProductVOs(List<SearchProductVOsBean> searchProductVOs) {
        this.searchProductVOs = searchProductVOs;
    }

    /**
     * Declared static, so instances can be built with new MallHome.MallMiddlePdtAddVOsBean()
     * without an outer MallHome object. Its int fields start at 0 and its String fields at null.
     */
    public static class MallMiddlePdtAddVOsBean {
        private int pdtId;
        private String pdtCode;
        private String pdtImgURL;
        /**
         * An int with default 0, so a value never set reads the same as a value explicitly set to
         * 0.
         */
        private int subBizType;
        private String profileName;
        private String profileCode;

        public int getPdtId() {
            return pdtId;
        }

        public void setPdtId(int pdtId) {
            this.pdtId = pdtId;
        }

        public String getPdtCode() {
            return pdtCode;
        }

        public void setPdtCode(String pdtCode) {
            this.pdtCode = pdtCode;
        }

        public String getPdtImgURL() {
            return pdtImgURL;
        }

        public void setPdtImgURL(String pdtImgURL) {
            this.pdtImgURL = pdtImgURL;
        }

        public int getSubBizType() {
            return subBizType;
        }

        public void setSubBizType(int subBizType) {
            this.subBizType = subBizType;
        }

        public String getProfileName() {
            return profileName;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public String getProfileCode() {
            return profileCode;
        }

        public void setProfileCode(String profileCode) {
            this.profileCode = profileCode;
        }
    }

    /**
     * Static nested bean holding twenty fields that can all be read and written through the
     * accessors below. Primitive fields start at 0 or 0.0 and reference fields start at null.
     */
    public static class SearchProductVOsBean {

        private int pdtId;
        private String pdtCode;
        private String pdtName;
        private String pdtDesc;
        private int categoryId;
        /**
         * Typed as Object, like labelName, ownerType and pdtPhotoId below, so it can hold any
         * value. Readers must check its runtime type with instanceof before casting, because a
         * wrong cast throws ClassCastException.
         */
        private Object categoryName;
        private int labelId;
        private Object labelName;
        private int saleQuallity;
        /**
         * The three prices are binary double values, so sums may not be exact: 0.1 + 0.2 gives
         * 0.30000000000000004. Compare with a tolerance, or convert to BigDecimal before doing
         * arithmetic.
         */
        private double salePrice;
        private double origPrice;
        private double vipPrice;
        /**
         * A separate field from subBizType in the other nested bean, and both default to 0 when
         * never set.
         */
        private int bizType;
        private Object ownerType;
        private int score;
        private Object pdtPhotoId;
        private String pdtPhotoName;
        private String pdtSkuPhotoPath;
        private String pdtSkuPhotoURL;
        private String pdtSkuCode;

        public int getPdtId() {
            return pdtId;
        }

        public void setPdtId(int pdtId) {
            this.pdtId = pdtId;
        }

        public String getPdtCode() {
            return pdtCode;
        }

        public void setPdtCode(String pdtCode) {
            this.pdtCode = pdtCode;
        }

        public String getPdtName() {
            return pdtName;
        }

        public void setPdtName(String pdtName) {
            this.pdtName = pdtName;
        }

        public String getPdtDesc() {
            return pdtDesc;
        }

        public void setPdtDesc(String pdtDesc) {
            this.pdtDesc = pdtDesc;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public Object getLabelName() {
            return labelName;
        }

        public void setLabelName(Object labelName) {
            this.labelName = labelName;
        }

        /**
         * Returns the int as stored; nothing limits it to non-negative values.
         */
        public int getSaleQuallity() {
            return saleQuallity;
        }

        public void setSaleQuallity(int saleQuallity) {
            this.saleQuallity = saleQuallity;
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

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public Object getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(Object ownerType) {
            this.ownerType = ownerType;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * The caller gets Object back and must cast it to the type that was actually stored.
         */
        public Object getPdtPhotoId() {
            return pdtPhotoId;
        }

        public void setPdtPhotoId(Object pdtPhotoId) {
            this.pdtPhotoId = pdtPhotoId;
        }

        public String getPdtPhotoName() {
            return pdtPhotoName;
        }

        public void setPdtPhotoName(String pdtPhotoName) {
            this.pdtPhotoName = pdtPhotoName;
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

        public String getPdtSkuCode() {
            return pdtSkuCode;
        }

        /**
         * Like every setter in this bean, it stores the value without checks, so null or empty
         * strings are kept as given.
         */
        public void setPdtSkuCode(String pdtSkuCode) {
            this.pdtSkuCode = pdtSkuCode;
        }
    }
}
