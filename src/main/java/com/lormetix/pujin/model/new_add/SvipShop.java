/*
 * Holds one product SKU's listing data as a plain bean: each field has a getter and a setter that
 * store and return the value unchanged, with no checks. It implements Serializable, so an instance
 * can be written and read back through Java object streams. Fields typed Object accept any value,
 * including null, and callers must cast what they get back.
 */
package com.lormetix.pujin.model.new_add;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and streams written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class SvipShop implements Serializable {
    /**
     * Primitive fields such as this start at 0 when never set, so an unset id reads the same as an
     * id of 0.
     */
    private int pdtId;
    /**
     * Declared as Object, so a String, a number or null all fit; reading it as a String needs an
     * instanceof check, or a cast that throws ClassCastException on another type.
     */
    private Object pdtCode;
    private String pdtName;
    private int pdtSkuId;
    private String pdtSkuName;
    private Object pdtDesc;
    private Object categoryId;
    private Object categoryName;
    private Object labelId;
    private Object labelName;
    private int saleQuallity;
    /**
     * Prices are binary doubles, so arithmetic on them is inexact: 0.1 + 0.2 gives
     * 0.30000000000000004, which shows up unless the result is rounded before display or
     * comparison.
     */
    private double salePrice;
    private double origPrice;
    private double vipPrice;
    private Object bizType;
    private Object ownerType;
    private int score;
    private Object pdtPhotoId;
    private Object pdtPhotoName;
    private Object pdtSkuPhotoPath;
    private Object pdtSkuCode;
    /**
     * Unlike the photo path and photo name fields, this URL is typed String, so it can be used
     * directly without a cast.
     */
    private String pdtSkuPhotoURL;
    private Object pdtURL;

    public int getPdtId() {
        return pdtId;
    }

    public void setPdtId(int pdtId) {
        this.pdtId = pdtId;
    }

    public Object getPdtCode() {
        return pdtCode;
    }

    public void setPdtCode(Object pdtCode) {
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

    public Object getPdtDesc() {
        return pdtDesc;
    }

    public void setPdtDesc(Object pdtDesc) {
        this.pdtDesc = pdtDesc;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public Object getLabelId() {
        return labelId;
    }

    public void setLabelId(Object labelId) {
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

    public Object getBizType() {
        return bizType;
    }

    public void setBizType(Object bizType) {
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

    public Object getPdtPhotoName() {
        return pdtPhotoName;
    }

    public void setPdtPhotoName(Object pdtPhotoName) {
        this.pdtPhotoName = pdtPhotoName;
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

    public Object getPdtURL() {
        return pdtURL;
    }

    public void setPdtURL(Object pdtURL) {
        this.pdtURL = pdtURL;
    }

    public Object getPdtSkuCode() {
        return pdtSkuCode;
    }

    public void setPdtSkuCode(Object pdtSkuCode) {
        this.pdtSkuCode = pdtSkuCode;
    }
}
