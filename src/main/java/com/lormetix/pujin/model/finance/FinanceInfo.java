/*
 * Response holding two parts, a site photo and a site profile, each a nested bean that Gson fills
 * from the JSON object of the same name.
 */
package com.lormetix.pujin.model.finance;

public class FinanceInfo {

    private SitePhotoDOBean sitePhotoDO;
    private SiteProfileDOBean siteProfileDO;

    public SitePhotoDOBean getSitePhotoDO() {
        return sitePhotoDO;
    }

    public void setSitePhotoDO(SitePhotoDOBean sitePhotoDO) {
        this.sitePhotoDO = sitePhotoDO;
    }

    public SiteProfileDOBean getSiteProfileDO() {
        return siteProfileDO;
    }

    public void setSiteProfileDO(SiteProfileDOBean siteProfileDO) {
        this.siteProfileDO = siteProfileDO;
    }

    /**
     * Photo record for a site: the site id, the photo path and its name, as received.
     */
    public static class SitePhotoDOBean {

        private int siteId;
        /**
         * Stored as given; any host prefixing is up to the code that loads it.
         */
        private String photoPath;
        private String photoName;

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getPhotoName() {
            return photoName;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }
    }

    /**
     * Profile record with an integer ext2 and a text profileValue, kept exactly as the server
     * sends them.
     */
    public static class SiteProfileDOBean {

        private int ext2;
        private String profileValue;

        public int getExt2() {
            return ext2;
        }

        public void setExt2(int ext2) {
            this.ext2 = ext2;
        }

        public String getProfileValue() {
            return profileValue;
        }

        public void setProfileValue(String profileValue) {
            this.profileValue = profileValue;
        }
    }
}
