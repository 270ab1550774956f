/*
 * Holds an app version record: a version code and name, three further integer codes and a download
 * URL string. Each value is read and written through its own getter and setter, with no checks or
 * derived values. Until set, the int codes read as 0 and the strings as null.
 */
package com.lormetix.pujin.model;

public class VersionData {
    private int versionCode;
    private String versionName;
    private int versionCodeBaiDu;
    private int versionCodeAli;
    private int versionCodeTencent;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCodeBaiDu() {
        return versionCodeBaiDu;
    }

    public void setVersionCodeBaiDu(int versionCodeBaiDu) {
        this.versionCodeBaiDu = versionCodeBaiDu;
    }

    public int getVersionCodeAli() {
        return versionCodeAli;
    }

    public void setVersionCodeAli(int versionCodeAli) {
        this.versionCodeAli = versionCodeAli;
    }

    public int getVersionCodeTencent() {
        return versionCodeTencent;
    }

    public void setVersionCodeTencent(int versionCodeTencent) {
        this.versionCodeTencent = versionCodeTencent;
    }

    public String getDowloadUrl() {
        return dowloadUrl;
    }

    public void setDowloadUrl(String dowloadUrl) {
        this.dowloadUrl = dowloadUrl;
    }

    /**
     * Declared after its accessors. Java resolves fields regardless of where they sit, so
     * getDowloadUrl and setDowloadUrl behave the same as they would with the field declared first.
     */
    private String dowloadUrl;
}
