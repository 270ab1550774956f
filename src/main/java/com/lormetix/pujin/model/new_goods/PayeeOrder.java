/*
 * Models a page of records: paging gives the total page count and result holds rows of tradeNo,
 * tradeMoneyYuan, tradeCreateTime, pmtChnlName and status.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class PayeeOrder {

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
     * Its own nested class, separate from the same-named PagingBean types in WFDetail, MRYGForward
     * and MyOrderList, so one cannot be passed where another is expected.
     */
    public static class PagingBean {

        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * All five fields are String, status included, so comparing statuses means string equality,
     * e.g. "1".equals(status), and any arithmetic needs parsing first.
     */
    public static class ResultBean {

        private String tradeNo;
        /**
         * Text such as "8.00" stays exact; new BigDecimal("8.00") keeps two decimals, while
         * Double.parseDouble gives 8.0 and drops the scale.
         */
        private String tradeMoneyYuan;
        private String tradeCreateTime;
        private String pmtChnlName;
        private String status;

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

        public String getPmtChnlName() {
            return pmtChnlName;
        }

        public void setPmtChnlName(String pmtChnlName) {
            this.pmtChnlName = pmtChnlName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
