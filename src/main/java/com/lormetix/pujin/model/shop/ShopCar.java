/*
 * Holds one cart line for a product SKU: prices, stock, quantity, postage and a selection flag,
 * each with a plain getter and setter. ShopCarSetion wraps an instance as a non-header item of a
 * SectionEntity list, while its other constructor builds header rows that carry only text. Nothing
 * here checks quantity against stock or computes a line total.
 */
package com.lormetix.pujin.model.shop;

public class ShopCar {
    private int pdtId;
    private String pdtName;
    private String pdtCode;
    /**
     * stock is Object while pdtSkuStock is int, so the two are read differently; this one needs a
     * type check before casting.
     */
    private Object stock;
    /**
     * score is an int defaulting to 0, kept apart from the double scorePrice.
     */
    private int score;
    private int pdtSkuId;
    private Object pdtSkuCode;
    private String pdtSkuName;
    private int pdtSkuStock;
    private Object pdtSkuPhotoId;
    private Object pdtSkuPhotoName;
    private Object pdtSkuPhotoPath;
    private String pdtSkuPhotoURL;
    /**
     * Defaults to 0 when never set; the setter neither bounds it by pdtSkuStock nor rejects
     * negatives.
     */
    private int quallity;
    private double salePrice;
    private double origPrice;
    private double vipPrice;
    /**
     * Four prices are kept separately and none is derived here; as doubles, 3 * 19.9 gives
     * 59.699999999999996, so totals need rounding before display.
     */
    private double scorePrice;
    private double postAge;//邮费
    /**
     * Explicitly false, matching the default; the accessor pair isSelect/setSelect names the bean
     * property select, not isSelect, which matters to anything that maps properties by name.
     */
    private boolean isSelect = false;


    /**
     * postAge defaults to 0.0 when never set, indistinguishable from a postage explicitly set to
     * zero.
     */
    public double getPostAge() {
        return postAge;
    }

    public void setPostAge(double postAge) {
        this.postAge = postAge;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    public Object getStock() {
        return stock;
    }

    public void setStock(Object stock) {
        this.stock = stock;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPdtSkuId() {
        return pdtSkuId;
    }

    public void setPdtSkuId(int pdtSkuId) {
        this.pdtSkuId = pdtSkuId;
    }

    public Object getPdtSkuCode() {
        return pdtSkuCode;
    }

    public void setPdtSkuCode(Object pdtSkuCode) {
        this.pdtSkuCode = pdtSkuCode;
    }

    public String getPdtSkuName() {
        return pdtSkuName;
    }

    public void setPdtSkuName(String pdtSkuName) {
        this.pdtSkuName = pdtSkuName;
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

    public Object getPdtSkuPhotoName() {
        return pdtSkuPhotoName;
    }

    public void setPdtSkuPhotoName(Object pdtSkuPhotoName) {
        this.pdtSkuPhotoName = pdtSkuPhotoName;
    }

    public Object getPdtSkuPhotoPath() {
        return pdtSkuPhotoPath;
    }

    public void setPdtSkuPhotoPath(Object pdtSkuPhotoPath) {
        this.pdtSkuPhotoPath = pdtSkuPhotoPath;
    }

    public String getPdtSkuPhotoURL() {
        return pdtSkuPhotoURL;
    }

    public void setPdtSkuPhotoURL(String pdtSkuPhotoURL) {
        this.pdtSkuPhotoURL = pdtSkuPhotoURL;
    }

    public int getQuallity() {
        return quallity;
    }

    public void setQuallity(int quallity) {
        this.quallity = quallity;
    }
}
