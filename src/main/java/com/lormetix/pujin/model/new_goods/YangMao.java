/*
 * Holds one page of name-value pairs: a total page count and a list of result beans, each with a
 * profile name, a string value and an untyped ext1 field. The types only store and return what is
 * set.
 */
package com.lormetix.pujin.model.new_goods;

import java.util.List;

public class YangMao {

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

        private String profileName;
        /**
         * The value is always a String, so a number stored here must be parsed by the reader.
         */
        private String profileValue;
        /**
         * Typed Object, so whatever was set comes back unchanged and needs a type check before a
         * cast; null until set.
         */
        private Object ext1;

        public String getProfileName() {
            return profileName;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public String getProfileValue() {
            return profileValue;
        }

        public void setProfileValue(String profileValue) {
            this.profileValue = profileValue;
        }

        public Object getExt1() {
            return ext1;
        }

        public void setExt1(Object ext1) {
            this.ext1 = ext1;
        }
    }
}
