/*
 * Pairs a PagingBean page total with a single ResultBean, not a list as in the sibling models.
 * That ResultBean carries an int scoreAll, a photoHttp string and two lists, one of
 * ScoreMallPdtVOsRecommendBean and one of ScoreMallPdtVOsBean. The two element classes declare the
 * same six fields but are distinct types, so an item moves from one list to the other only by
 * copying its fields. All classes are mutable beans with no validation.
 */
package com.lormetix.pujin.model.my;

import java.util.List;

public class IntegralMall {

    private PagingBean paging;
    /**
     * A single object, so callers read getResult() directly instead of iterating it; it is null
     * until setResult is called.
     */
    private ResultBean result;

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class PagingBean {

        /**
         * Stays 0 until set, so an unfilled PagingBean reports no pages.
         */
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public static class ResultBean {

        /**
         * An int total, so values above 2147483647 cannot be held, and no lower bound is enforced.
         */
        private int scoreAll;
        /**
         * Stored apart from each item's pdtPhotoPath and pdtPhotoName; nothing in this class joins
         * them.
         */
        private String photoHttp;
        /**
         * Null until set, and the getter returns this same list, so adding to it changes this
         * ResultBean.
         */
        private List<ScoreMallPdtVOsRecommendBean> scoreMallPdtVOsRecommend;
        private List<ScoreMallPdtVOsBean> scoreMallPdtVOs;

        public int getScoreAll() {
            return scoreAll;
        }

        public void setScoreAll(int scoreAll) {
            this.scoreAll = scoreAll;
        }

        public String getPhotoHttp() {
            return photoHttp;
        }

        public void setPhotoHttp(String photoHttp) {
            this.photoHttp = photoHttp;
        }

        public List<ScoreMallPdtVOsRecommendBean> getScoreMallPdtVOsRecommend() {
            return scoreMallPdtVOsRecommend;
        }

        public void setScoreMallPdtVOsRecommend(List<ScoreMallPdtVOsRecommendBean> scoreMallPdtVOsRecommend) {
            this.scoreMallPdtVOsRecommend = scoreMallPdtVOsRecommend;
        }

        public List<ScoreMallPdtVOsBean> getScoreMallPdtVOs() {
            return scoreMallPdtVOs;
        }

        public void setScoreMallPdtVOs(List<ScoreMallPdtVOsBean> scoreMallPdtVOs) {
            this.scoreMallPdtVOs = scoreMallPdtVOs;
        }

        /**
         * Has the same fields as ScoreMallPdtVOsBean but no shared supertype, so code written for
         * one element type does not accept the other.
         */
        public static class ScoreMallPdtVOsRecommendBean {

            private int pdtId;
            private String pdtName;
            private int score;
            /**
             * An int, and no set of allowed values is enforced here.
             */
            private int ownerType;
            private String pdtPhotoPath;
            private String pdtPhotoName;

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

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(int ownerType) {
                this.ownerType = ownerType;
            }

            public String getPdtPhotoPath() {
                return pdtPhotoPath;
            }

            public void setPdtPhotoPath(String pdtPhotoPath) {
                this.pdtPhotoPath = pdtPhotoPath;
            }

            public String getPdtPhotoName() {
                return pdtPhotoName;
            }

            public void setPdtPhotoName(String pdtPhotoName) {
                this.pdtPhotoName = pdtPhotoName;
            }
        }

        /**
         * A separate class from the recommend type, so a change to its fields does not carry over
         * to the other.
         */
        public static class ScoreMallPdtVOsBean {

            private int pdtId;
            private String pdtName;
            /**
             * A per-item int kept apart from scoreAll; nothing here sums the items into scoreAll.
             */
            private int score;
            private int ownerType;
            private String pdtPhotoPath;
            private String pdtPhotoName;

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

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(int ownerType) {
                this.ownerType = ownerType;
            }

            public String getPdtPhotoPath() {
                return pdtPhotoPath;
            }

            public void setPdtPhotoPath(String pdtPhotoPath) {
                this.pdtPhotoPath = pdtPhotoPath;
            }

            public String getPdtPhotoName() {
                return pdtPhotoName;
            }

            public void setPdtPhotoName(String pdtPhotoName) {
                this.pdtPhotoName = pdtPhotoName;
            }
        }
    }
}
