/*
 * Holds one nested record tree: a single ResultBean with a name, an address, a double distance,
 * text coordinates, an int store count and a list of SiteNearbyStoreDOsBean entries. Every class
 * here is a mutable bean whose getters return what the matching setter last stored. Before any
 * set, each field holds the Java default: null, 0, 0.0 or false. Nothing validates, converts or
 * links the fields, so callers fill and read each one on their own terms.
 */
package com.lormetix.pujin.model.found;

import java.util.List;

public class NearShopDetail {

    /**
     * Null until setResult is called, so a chain such as getResult().getDistance() throws
     * NullPointerException on an unfilled instance.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String nearbyStoreName;
        private String activityAddr;
        /**
         * A double, while latitude and longitude below are String, so any math that mixes distance
         * with the coordinates needs the caller to parse them first; no unit is fixed here.
         */
        private double distance;
        private String latitude;
        private String longitude;
        /**
         * Stored apart from siteNearbyStoreDOs and not tied to that list's size, so the count and
         * the list length can disagree.
         */
        private int nearStoreCount;
        private List<SiteNearbyStoreDOsBean> siteNearbyStoreDOs;

        public String getNearbyStoreName() {
            return nearbyStoreName;
        }

        public void setNearbyStoreName(String nearbyStoreName) {
            this.nearbyStoreName = nearbyStoreName;
        }

        public String getActivityAddr() {
            return activityAddr;
        }

        public void setActivityAddr(String activityAddr) {
            this.activityAddr = activityAddr;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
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

        public int getNearStoreCount() {
            return nearStoreCount;
        }

        public void setNearStoreCount(int nearStoreCount) {
            this.nearStoreCount = nearStoreCount;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it show in this bean;
         * it is null until set.
         */
        public List<SiteNearbyStoreDOsBean> getSiteNearbyStoreDOs() {
            return siteNearbyStoreDOs;
        }

        public void setSiteNearbyStoreDOs(List<SiteNearbyStoreDOsBean> siteNearbyStoreDOs) {
            this.siteNearbyStoreDOs = siteNearbyStoreDOs;
        }

        public static class SiteNearbyStoreDOsBean {

            private String bankName;
            private String activityName;
            private String detail;
            private long startTime;
            private long endTime;
            /**
             * Starts false, and only setExpand writes it.
             */
            private boolean expand;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }
        }
    }
}
