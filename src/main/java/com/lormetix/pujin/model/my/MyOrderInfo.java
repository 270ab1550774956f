/*
 * Pairs a PagingBean page total with a list of ResultBean rows. Each row holds ids, a status, two
 * long time values, two int counts, a double postAge, a summary and a list of MallOrderPdtVOsBean
 * items. Each item in turn has its own list of MallOrderSkuDetailVOsBean entries with a name, an
 * int price and an int amount. All three levels are plain mutable beans, and nothing here computes
 * totals across them, so amountAll is whatever value was stored.
 */
package com.lormetix.pujin.model.my;

import java.util.List;

public class MyOrderInfo {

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

        private int orderId;
        private String tradeNo;
        /**
         * An int that defaults to 0, and no set of allowed values is enforced here.
         */
        private int status;
        /**
         * The field and getSubBizType/setSubBizType share one storage slot, so a direct write
         * shows through the getter, and a setter call shows through the field.
         */
        public int subBizType; // public: MyOrderFgAdapter reads it as a field
        /**
         * Both longs default to 0, and this class fixes no unit or epoch for them.
         */
        private long startTime;
        private long gmtCreated;
        /**
         * amount and amountAll are independent ints; amountAll is not derived from amount or from
         * the sku entries, so the values can disagree.
         */
        private int amount;
        private int amountAll;
        /**
         * A double, unlike the int amounts, so adding it to them promotes the sum to double; for
         * example, 3 + 5.5 gives 8.5.
         */
        private double postAge;
        private String summary;
        /**
         * Null until set; the getter returns this same list, so edits made through it change the
         * row.
         */
        private List<MallOrderPdtVOsBean> mallOrderPdtVOs;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSubBizType() {
            return subBizType;
        }

        public void setSubBizType(int subBizType) {
            this.subBizType = subBizType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getAmountAll() {
            return amountAll;
        }

        public void setAmountAll(int amountAll) {
            this.amountAll = amountAll;
        }

        public double getPostAge() {
            return postAge;
        }

        public void setPostAge(double postAge) {
            this.postAge = postAge;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<MallOrderPdtVOsBean> getMallOrderPdtVOs() {
            return mallOrderPdtVOs;
        }

        public void setMallOrderPdtVOs(List<MallOrderPdtVOsBean> mallOrderPdtVOs) {
            this.mallOrderPdtVOs = mallOrderPdtVOs;
        }

        public static class MallOrderPdtVOsBean {

            private int pdtId;
            private String pdtName;
            private String photoPath;
            private String photoName;
            /**
             * A third nesting level: each item holds its own list, null until set, so iterating
             * needs a null check at both list levels.
             */
            private List<MallOrderSkuDetailVOsBean> mallOrderSkuDetailVOs;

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

            public List<MallOrderSkuDetailVOsBean> getMallOrderSkuDetailVOs() {
                return mallOrderSkuDetailVOs;
            }

            public void setMallOrderSkuDetailVOs(List<MallOrderSkuDetailVOsBean> mallOrderSkuDetailVOs) {
                this.mallOrderSkuDetailVOs = mallOrderSkuDetailVOs;
            }

            public static class MallOrderSkuDetailVOsBean {

                private String pdtSkuName;
                /**
                 * Both are ints, so a product such as price * amount computed from them wraps past
                 * 2147483647; for example, 100000 * 30000 gives -1294967296.
                 */
                private int price;
                private int amount;

                public String getPdtSkuName() {
                    return pdtSkuName;
                }

                public void setPdtSkuName(String pdtSkuName) {
                    this.pdtSkuName = pdtSkuName;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
