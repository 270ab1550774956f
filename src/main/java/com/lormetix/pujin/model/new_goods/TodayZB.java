/*
 * Holds one page of records: a total page count plus a list of result beans. Each has an id, name,
 * content text, photo path, two prices, an inventory count, an end time kept as text and an expand
 * flag. Every type only stores and returns what is set on it, and no method computes or checks
 * anything.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class TodayZB {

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

        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public static class ResultBean {

        private int id;
        private String name;
        private String content;
        private String photoPath;
        /**
         * Both prices are doubles kept side by side; no sum of freight and retail price is derived
         * here.
         */
        private double freighPrice;
        private double retailPrice;
        /**
         * An int count with no bound enforced; a negative value set is kept as is.
         */
        private int inventory;
        /**
         * A String, so nothing here parses it or compares it with the current time.
         */
        private String activityEndTime;
        /**
         * false on every new record until setExpand is called; no other member of the bean reads
         * or changes it.
         */
        private boolean expand;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public double getFreighPrice() {
            return freighPrice;
        }

        public void setFreighPrice(double freighPrice) {
            this.freighPrice = freighPrice;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
