/*
 * Describes one product: id, name, content, a list of photo paths, an activity end time, a
 * shipping charge with min and max thresholds, and a list of attribute entries, each with id,
 * name, freighPrice, number and count. Every value is stored as set and the class computes
 * nothing. Any free-shipping decision from shipping, freeShippingMin and freeShippingMax is
 * therefore made by its callers.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class QuickBuy {

    private int id;
    private String name;
    private String content;
    /**
     * The list reference is stored and returned as is, so adding to getPhotoPaths() changes this
     * object's own list.
     */
    private List<String> photoPaths;
    private String activityEndTime;
    /**
     * A double, while the two thresholds below are int; comparing them promotes the int, so 5 <
     * 5.5 is true.
     */
    private double shipping;
    /**
     * Nothing enforces freeShippingMin <= freeShippingMax; both default to 0.
     */
    private int freeShippingMin;
    private int freeShippingMax;
    /**
     * Holds a list despite the singular field name, and is null until set.
     */
    private List<SdjProductAttributeDTOBean> sdjProductAttributeDTO;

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

    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public double getShipping() {
        return shipping;
    }

    public void setShipping(double shipping) {
        this.shipping = shipping;
    }

    public int getFreeShippingMin() {
        return freeShippingMin;
    }

    public void setFreeShippingMin(int freeShippingMin) {
        this.freeShippingMin = freeShippingMin;
    }

    public int getFreeShippingMax() {
        return freeShippingMax;
    }

    public void setFreeShippingMax(int freeShippingMax) {
        this.freeShippingMax = freeShippingMax;
    }

    public List<SdjProductAttributeDTOBean> getSdjProductAttributeDTO() {
        return sdjProductAttributeDTO;
    }

    public void setSdjProductAttributeDTO(List<SdjProductAttributeDTOBean> sdjProductAttributeDTO) {
        this.sdjProductAttributeDTO = sdjProductAttributeDTO;
    }

    public static class SdjProductAttributeDTOBean {

        private int id;
        private String name;
        private double freighPrice;
        /**
         * number and count are separate ints, both 0 until set; no code here bounds count by
         * number.
         */
        private int number;
        private int count;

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

        public double getFreighPrice() {
            return freighPrice;
        }

        public void setFreighPrice(double freighPrice) {
            this.freighPrice = freighPrice;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
