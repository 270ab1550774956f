/*
 * Holds one response whose result is a single bean, not a list. That bean has three int counters
 * and a list of packet beans, each with an id, type, amount, status and open flag, and it sits
 * next to a paging bean holding one total. Each type only stores and returns what is set. Nothing
 * sums the packet amounts into totalAmount or counts packets into total.
 */
package com.lormetix.pujin.model.red_packet;

import java.util.List;

public class RedPacket {

    private PagingBean paging;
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
         * A total count, rather than the page count that the list beans in new_goods hold; 0 until
         * set.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class ResultBean {

        private int myPartnerCount;
        private int unlockCount;
        /**
         * An int, as is each packet's amount; the bean keeps it as given, so packets of 5 and 3
         * next to a totalAmount of 10 are stored without complaint.
         */
        private int totalAmount;
        /**
         * null until set; the getter returns the same list reference the setter stored.
         */
        private List<RedPacketsBean> redPackets;

        public int getMyPartnerCount() {
            return myPartnerCount;
        }

        public void setMyPartnerCount(int myPartnerCount) {
            this.myPartnerCount = myPartnerCount;
        }

        public int getUnlockCount() {
            return unlockCount;
        }

        public void setUnlockCount(int unlockCount) {
            this.unlockCount = unlockCount;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<RedPacketsBean> getRedPackets() {
            return redPackets;
        }

        public void setRedPackets(List<RedPacketsBean> redPackets) {
            this.redPackets = redPackets;
        }

        public static class RedPacketsBean {

            private int mchRedPacketId;
            private String redPacketType;
            private int amount;
            private int status;
            /**
             * false until set; it sits beside the int status, and nothing here keeps the two in
             * step.
             */
            private boolean open;

            public int getMchRedPacketId() {
                return mchRedPacketId;
            }

            public void setMchRedPacketId(int mchRedPacketId) {
                this.mchRedPacketId = mchRedPacketId;
            }

            public String getRedPacketType() {
                return redPacketType;
            }

            public void setRedPacketType(String redPacketType) {
                this.redPacketType = redPacketType;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
