/*
 * A region row as the server sends it: numeric regionId, regionName and a cityCode kept as text.
 */
package com.lormetix.pujin.model.area;

public class MyProvince {

    private int regionId;
    private String regionName;
    private String cityCode;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
