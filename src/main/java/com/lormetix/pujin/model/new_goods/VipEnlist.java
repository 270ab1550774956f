/*
 * Holds one product SKU's listing data, with plain getters and setters that store and return
 * values unchanged and check nothing. Its field names match SvipShop's, plus rate, activationMode
 * and vipSave, but several types differ: categoryId, labelId and bizType are int here, score is
 * double, and pdtCode is String, so copying between the two needs conversion. It does not
 * implement Serializable, unlike SvipShop.
 */
package com.lormetix.pujin.model.new_goods;

public class VipEnlist {

    /**
     * Primitive ids default to 0 when never set, so an unset value cannot be told apart from a
     * real id of 0.
     */
    private int pdtId;
    private String pdtCode;
    private String pdtName;
    private int pdtSkuId;
    private String pdtSkuName;
    private String pdtDesc;
    private int categoryId;// 类别ID
    /**
     * Typed Object, so any value or null fits and callers must check its type before casting; a
     * wrong cast throws ClassCastException.
     */
    private Object categoryName;//类别名称
    private int labelId;//标签ID
    private Object labelName;//标签名称
    private int saleQuallity; //销售数量
    /**
     * The three prices are set separately and none is computed from another. As binary doubles,
     * 19.9 - 9.9 gives 9.999999999999998, not 10.0, so differences need rounding before display.
     */
    private double salePrice; //售价
    private double origPrice; // 原价
    private double vipPrice; //会员价
    private int bizType; //业务类型
    private Object ownerType; //所有者类型
    /**
     * Score is a double here, whereas SvipShop and ShopCar keep score as an int.
     */
    private double score; //分数
    private Object pdtPhotoId;
    private String pdtPhotoName;
    private String pdtSkuPhotoPath;
    /**
     * pdtSkuPhotoURL is a String while pdtURL is Object, so only the former can be used without a
     * cast.
     */
    private String pdtSkuPhotoURL;
    private String pdtSkuCode;
    private Object pdtURL;
    /**
     * rate, activationMode and vipSave are Object-typed and only passed through their accessors;
     * vipSave is not derived from origPrice and vipPrice here, so whatever fills this object must
     * set it directly.
     */
    private Object rate;
    private Object activationMode;
    private Object vipSave; // 省了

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

    public int getPdtSkuId() {
        return pdtSkuId;
    }

    public void setPdtSkuId(int pdtSkuId) {
        this.pdtSkuId = pdtSkuId;
    }

    public String getPdtSkuName() {
        return pdtSkuName;
    }

    public void setPdtSkuName(String pdtSkuName) {
        this.pdtSkuName = pdtSkuName;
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

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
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

    public Object getPdtURL() {
        return pdtURL;
    }

    public void setPdtURL(Object pdtURL) {
        this.pdtURL = pdtURL;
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
