/*
 * Pairs an int type with a list of content entries. Each entry implements the imported
 * MultiItemEntity interface, so a list of them can feed a multi-layout adapter that picks each
 * row's layout from its item type.
 */
package com.lormetix.pujin.model.new_goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class GoodsMRYG {

    private int type;
    private List<SdjContentMarketingDOsBean> sdjContentMarketingDOs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SdjContentMarketingDOsBean> getSdjContentMarketingDOs() {
        return sdjContentMarketingDOs;
    }

    public void setSdjContentMarketingDOs(List<SdjContentMarketingDOsBean> sdjContentMarketingDOs) {
        this.sdjContentMarketingDOs = sdjContentMarketingDOs;
    }

    /**
     * MultiItemEntity asks only for getItemType(), which a multi-item adapter calls per position
     * to find the layout registered for that value.
     */
    public static class SdjContentMarketingDOsBean implements MultiItemEntity {

        /**
         * Kept separate from itemType; only itemType answers the interface method.
         */
        private int bizType;
        private String content;
        /**
         * Unset entries report 0, so they all share whichever layout is registered for type 0.
         */
        private int itemType;
        private int spanSize;
        private boolean video;

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }
    }
}
