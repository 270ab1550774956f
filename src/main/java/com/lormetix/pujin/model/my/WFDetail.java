/*
 * Models one page of records: paging carries the total page count and result holds rows of trade
 * number, subject type, amount, summary and creation value. The outer object only stores
 * references, so both fields stay null until set. Callers that reach into getPaging() or iterate
 * getResult() must handle that case.
 */
package com.lormetix.pujin.model.my;

import java.util.List;

public class WFDetail {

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
         * Defaults to 0 when unset, so a loop such as page < totalPages runs no pages.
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
        private String subjectType;
        /**
         * An int, so it holds -2147483648 to 2147483647; its unit is not fixed by this class.
         */
        private int amount;
        private String summary;
        private long gmtCreated;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }
    }
}
