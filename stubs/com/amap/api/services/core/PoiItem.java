// Stand-in for AMap's search SDK (com.amap.api:search): one place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;
    private final LatLonPoint latLonPoint;

    /**
     * The library's public PoiItem constructor takes a POI id, the point, a title and a snippet;
     * this one has no id and takes city and district directly.
     */
    public PoiItem(String title, String snippet, String cityName, String adName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
