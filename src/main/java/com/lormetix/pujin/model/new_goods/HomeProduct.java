/*
 * Each product entry carries an id, name, content, photo path, two prices, inventory, an activity
 * end time and an expand flag. The list reference is null until set. Every entry field keeps its
 * Java default (0, 0.0, false or null) until its setter runs.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

/**
 * Home-page products; sdjProductShowDTOs holds the rows the home adapters show.
 */
public class HomeProduct {

    private List<SdjProductShowDTOsBean> sdjProductShowDTOs;

    public List<SdjProductShowDTOsBean> getSdjProductShowDTOs() {
        return sdjProductShowDTOs;
    }

    public void setSdjProductShowDTOs(List<SdjProductShowDTOsBean> sdjProductShowDTOs) {
        this.sdjProductShowDTOs = sdjProductShowDTOs;
    }

    public static class SdjProductShowDTOsBean {

        private int id;
        private String name;
        private String content;
        private String photoPath;
        /**
         * Both prices are double, so decimal amounts are held as binary fractions; adding 0.1 and
         * 0.2 yields 0.30000000000000004, which shows if printed without rounding.
         */
        private double freighPrice;
        private double retailPrice;
        /**
         * A plain int; the setter accepts any value, negatives included.
         */
        private int inventory;
        /**
         * Kept as text; nothing here parses it or compares it with the current time.
         */
        private String activityEndTime;
        /**
         * Starts false; setExpand is the only way it changes.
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
