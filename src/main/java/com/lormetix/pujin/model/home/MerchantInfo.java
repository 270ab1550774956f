/*
 * Pairs a PagingBean that has no fields with a list of ResultBean entries, each holding a name, a
 * distance and a nested list of bank-name and activity-name pairs. These nested classes share
 * names with those in NearShopDetail but are separate types with fewer fields, so values cannot
 * pass between them without copying.
 */
package com.lormetix.pujin.model.home;

import java.util.List;

public class MerchantInfo {

    private PagingBean paging;
    private List<ResultBean> result;

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declares no fields, so only the null or non-null state of paging carries anything.
     */
    public static class PagingBean {
    }

    public static class ResultBean {

        private String nearbyStoreName;
        private double distance;
        /**
         * Null until set; the getter returns this same list reference, so edits made through it
         * change this entry.
         */
        private List<SiteNearbyStoreDOsBean> siteNearbyStoreDOs;

        public String getNearbyStoreName() {
            return nearbyStoreName;
        }

        public void setNearbyStoreName(String nearbyStoreName) {
            this.nearbyStoreName = nearbyStoreName;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public List<SiteNearbyStoreDOsBean> getSiteNearbyStoreDOs() {
            return siteNearbyStoreDOs;
        }

        public void setSiteNearbyStoreDOs(List<SiteNearbyStoreDOsBean> siteNearbyStoreDOs) {
            this.siteNearbyStoreDOs = siteNearbyStoreDOs;
        }

        public static class SiteNearbyStoreDOsBean {

            private String bankName;
            private String activityName;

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
        }
    }
}
