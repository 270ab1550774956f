/*
 * Holds one home payload as a mutable bean: a title string, an untyped value, an untyped list, and
 * two typed lists of MchBillDOListBean and SearchProductVOsBean entries. Each field is set only
 * through its setter and read back through its getter with no checks or copies, so references
 * start as null and numbers as 0. The outer class and both nested classes are Serializable, so a
 * filled instance can be written as one object graph as long as every value held in its Object and
 * wildcard-list fields is serializable too.
 */
package com.lormetix.pujin.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and reading back a copy written before the change fails with
 * InvalidClassException.
 */
public class HomeInfo implements Serializable {

    private String billTitle;
    /**
     * Typed as Object, so a reader must test the runtime type with instanceof before casting,
     * since a wrong cast throws ClassCastException; if the stored value is not Serializable,
     * writing this object fails with NotSerializableException.
     */
    private Object siteNearbyStoreDO;
    /**
     * The wildcard lets the setter accept a list of any element type, but through the getter
     * elements read only as Object, and nothing but null can be added without an unchecked cast.
     */
    private List<?> h5FunctionDOList;
    /**
     * Stays null until setMchBillDOList runs, which differs from an empty list, so code that loops
     * over it needs a null check first.
     */
    private List<MchBillDOListBean> mchBillDOList;
    private List<SearchProductVOsBean> searchProductVOs;

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public Object getSiteNearbyStoreDO() {
        return siteNearbyStoreDO;
    }

    public void setSiteNearbyStoreDO(Object siteNearbyStoreDO) {
        this.siteNearbyStoreDO = siteNearbyStoreDO;
    }

    public List<?> getH5FunctionDOList() {
        return h5FunctionDOList;
    }

    public void setH5FunctionDOList(List<?> h5FunctionDOList) {
        this.h5FunctionDOList = h5FunctionDOList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object's contents.
     */
    public List<MchBillDOListBean> getMchBillDOList() {
        return mchBillDOList;
    }

    /**
     * Keeps the caller's reference as given, so later edits the caller makes to that list show up
     * through getMchBillDOList.
     */
    public void setMchBillDOList(List<MchBillDOListBean> mchBillDOList) {
        this.mchBillDOList = mchBillDOList;
    }

    public List<SearchProductVOsBean> getSearchProductVOs() {
        return searchProductVOs;
    }

    public void setSearchProductVOs(List<SearchProductVOsBean> searchProductVOs) {
        this.searchProductVOs = searchProductVOs;
    }

    /**
     * Static nested, so it keeps no reference to an enclosing HomeInfo and can be built or
     * serialized on its own; like the outer class it relies on a JVM-derived serialVersionUID.
     */
    public static class MchBillDOListBean implements Serializable {

        /**
         * The int fields in this bean default to 0 when never set, so a stored 0 and a value that
         * was never supplied look the same to a reader.
         */
        private int mchBillId;
        private int merchantId;
        private int billType;
        private String billName;
        private int repaymentDate;
        private int repaymentDateType;
        /**
         * bankCode, bankName, bankCardNo and idName are all Object, so each needs a type check
         * before casting and must hold a Serializable value for the bean to serialize.
         */
        private Object bankCode;
        private Object bankName;
        private Object bankCardNo;
        private Object idName;
        /**
         * Only ext1 is a String; ext2 to ext6 are Object, so code that handles the six together
         * cannot treat them alike without checking each one's type.
         */
        private String ext1;
        private Object ext2;
        private Object ext3;
        private Object ext4;
        private Object ext5;
        private Object ext6;
        /**
         * gmtCreate is a primitive long that reads as 0 when unset, while gmtModified below is an
         * Object that reads as null, so the two need different absence checks.
         */
        private long gmtCreate;
        private Object gmtModified;
        private int createUser;
        private Object modifyUser;
        private int status;

        public int getMchBillId() {
            return mchBillId;
        }

        public void setMchBillId(int mchBillId) {
            this.mchBillId = mchBillId;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public String getBillName() {
            return billName;
        }

        public void setBillName(String billName) {
            this.billName = billName;
        }

        public int getRepaymentDate() {
            return repaymentDate;
        }

        public void setRepaymentDate(int repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

        public int getRepaymentDateType() {
            return repaymentDateType;
        }

        public void setRepaymentDateType(int repaymentDateType) {
            this.repaymentDateType = repaymentDateType;
        }

        public Object getBankCode() {
            return bankCode;
        }

        public void setBankCode(Object bankCode) {
            this.bankCode = bankCode;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(Object bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public Object getIdName() {
            return idName;
        }

        public void setIdName(Object idName) {
            this.idName = idName;
        }

        public String getExt1() {
            return ext1;
        }

        public void setExt1(String ext1) {
            this.ext1 = ext1;
        }

        public Object getExt2() {
            return ext2;
        }

        public void setExt2(Object ext2) {
            this.ext2 = ext2;
        }

        public Object getExt3() {
            return ext3;
        }

        public void setExt3(Object ext3) {
            this.ext3 = ext3;
        }

        public Object getExt4() {
            return ext4;
        }

        public void setExt4(Object ext4) {
            this.ext4 = ext4;
        }

        public Object getExt5() {
            return ext5;
        }

        public void setExt5(Object ext5) {
            this.ext5 = ext5;
        }

        public Object getExt6() {
            return ext6;
        }

        public void setExt6(Object ext6) {
            this.ext6 = ext6;
        }

        /**
         * Returns a long; narrowing it with an int cast keeps only the low 32 bits, so 4294967297L
         * becomes 1.
         */
        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Object getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(Object gmtModified) {
            this.gmtModified = gmtModified;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public Object getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(Object modifyUser) {
            this.modifyUser = modifyUser;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Static nested and Serializable like MchBillDOListBean, so one product entry can be
     * serialized alone, but only when each of its Object fields holds a Serializable value.
     */
    public static class SearchProductVOsBean implements Serializable {

        private int pdtId;
        private String pdtCode;
        private String pdtName;
        private String pdtDesc;
        private int categoryId;
        private Object categoryName;
        private int labelId;
        private Object labelName;
        /**
         * The spelling saleQuallity is shared by field and accessors, so bean introspection and
         * field reflection both yield the key saleQuallity; renaming only one side makes the two
         * disagree.
         */
        private int saleQuallity;
        /**
         * The three prices are doubles, so sums can drift: 0.1 + 0.2 evaluates to
         * 0.30000000000000004, which means totals need rounding, or BigDecimal, before they are
         * compared or shown.
         */
        private double salePrice;
        private double origPrice;
        private double vipPrice;
        private int bizType;
        private Object ownerType;
        private int score;
        /**
         * pdtPhotoId is an Object while the other photo fields below are Strings, so it cannot be
         * used alongside them as text without a type check first.
         */
        private Object pdtPhotoId;
        private String pdtPhotoName;
        private String pdtSkuPhotoPath;
        private String pdtSkuPhotoURL;
        private Object rate;
        private Object activationMode;
        private Object vipSave;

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

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getActivationMode() {
            return activationMode;
        }

        public void setActivationMode(Object activationMode) {
            this.activationMode = activationMode;
        }

        public Object getVipSave() {
            return vipSave;
        }

        public void setVipSave(Object vipSave) {
            this.vipSave = vipSave;
        }

        public String getPdtSkuCode() {
            return pdtSkuCode;
        }

        public void setPdtSkuCode(String pdtSkuCode) {
            this.pdtSkuCode = pdtSkuCode;
        }
    }
}
