/*
 * A flat bean of twelve fields, with a getter and setter for each, that stores values as given and
 * performs no checks. Its field names overlap with SearchProductVOsBean in MallHome, but its price
 * fields use different types.
 */
package com.lormetix.pujin.model.mall;

public class MallSearch {

    private int pdtId;
    private String pdtSkuCode;
    private String pdtName;
    private String pdtDesc;
    /**
     * These prices are int here but double in MallHome.SearchProductVOsBean. Copying one in
     * therefore needs a cast that drops the fraction, for example (int) 9.9 gives 9.
     */
    private int salePrice;
    private int origPrice;
    /**
     * Typed as Object, unlike the two int prices above, so it may hold null or any boxed number.
     * Check its type before casting it.
     */
    private Object vipPrice;
    private int score;
    private Object pdtPhotoId;
    private String pdtPhotoName;
    private String pdtSkuPhotoPath;
    private String pdtSkuPhotoURL;

    public int getPdtId() {
        return pdtId;
    }

    public void setPdtId(int pdtId) {
        this.pdtId = pdtId;
    }

    public String getPdtSkuCode() {
        return pdtSkuCode;
    }

    public void setPdtSkuCode(String pdtSkuCode) {
        this.pdtSkuCode = pdtSkuCode;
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

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(int origPrice) {
        this.origPrice = origPrice;
    }

    public Object getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Object vipPrice) {
        this.vipPrice = vipPrice;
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
}
