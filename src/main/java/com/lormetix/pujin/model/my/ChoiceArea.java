/*
 * Holds one area record: an int partner id, a name, an untyped areaAddr value, province, city and
 * area text, and latitude and longitude as strings. Each getter returns the last value its setter
 * stored, or null or 0 before that.
 */
package com.lormetix.pujin.model.my;

public class ChoiceArea {

    private int partnerId;
    private String areaName;
    /**
     * Typed Object, so callers must check its runtime type before casting; it is null until set.
     */
    private Object areaAddr;
    private String province;
    private String city;
    private String area;
    /**
     * Coordinates are kept as String, so numeric use needs a parse such as Double.parseDouble,
     * which throws on null or non-numeric text.
     */
    private String latitude;
    private String longitude;

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Object getAreaAddr() {
        return areaAddr;
    }

    public void setAreaAddr(Object areaAddr) {
        this.areaAddr = areaAddr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
