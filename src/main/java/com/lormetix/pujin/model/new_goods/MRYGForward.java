/*
 * Models a page of entries: paging gives the total page count, and result holds rows of an int
 * type, content text and a photoUrl of open type.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class MRYGForward {

    /**
     * Null until set, so getPaging().getTotalPages() on a fresh instance throws
     * NullPointerException.
     */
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

        private int type;
        private String content;
        /**
         * Declared as Object, so a reader must check its runtime type with instanceof before
         * casting; a wrong cast throws ClassCastException.
         */
        private Object photoUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
