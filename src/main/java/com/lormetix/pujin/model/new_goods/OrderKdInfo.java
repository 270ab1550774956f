/*
 * Wraps a list of entries, each a time string and a context string, with the list null until set.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class OrderKdInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text; no sorting by time happens here, so entries stay in the order they were
         * set.
         */
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
