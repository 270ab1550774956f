/*
 * Pairs a PagingBean page total with a list of ResultBean rows, each holding an int id, a name, a
 * photo URL string, two double prices and an int score. This row type holds fewer fields than the
 * row type in MallSearchResult, and the two classes are unrelated, so one cannot stand in for the
 * other.
 */
package com.lormetix.pujin.model.my;

import java.util.List;

public class AgentShopHome {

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

    public static class PagingBean {

        /**
         * Stays 0 until setTotalPages is called, so an unfilled PagingBean reports no pages.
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

        private int pdtId;
        private String pdtName;
        private String pdtSkuPhotoURL;
        /**
         * salePrice and vipPrice are separate doubles, and nothing here orders or compares them.
         */
        private double salePrice;
        private double vipPrice;
        /**
         * An int kept apart from both prices, with no range enforced.
         */
        private int score;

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

        public String getPdtSkuPhotoURL() {
            return pdtSkuPhotoURL;
        }

        public void setPdtSkuPhotoURL(String pdtSkuPhotoURL) {
            this.pdtSkuPhotoURL = pdtSkuPhotoURL;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
