/*
 * Pairs a PagingBean page total with a list of ResultBean rows, each holding a trade number, a
 * money value and a creation time, all as strings.
 */
package com.lormetix.pujin.model.my;

import java.util.List;

public class ExtractRecord {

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

        private String tradeNo;
        /**
         * A String, not a number, so sums or comparisons need parsing first; as text, "10" sorts
         * before "9".
         */
        private String tradeMoneyYuan;
        /**
         * Also text, so sorting rows by it uses string order unless the caller parses it.
         */
        private String tradeCreateTime;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getTradeMoneyYuan() {
            return tradeMoneyYuan;
        }

        public void setTradeMoneyYuan(String tradeMoneyYuan) {
            this.tradeMoneyYuan = tradeMoneyYuan;
        }

        public String getTradeCreateTime() {
            return tradeCreateTime;
        }

        public void setTradeCreateTime(String tradeCreateTime) {
            this.tradeCreateTime = tradeCreateTime;
        }
    }
}
