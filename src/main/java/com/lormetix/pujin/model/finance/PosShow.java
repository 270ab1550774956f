/*
 * Paged list of POS products. PosAdapter binds each ResultBean to a row, and its fields are shown
 * as given.
 */
package com.lormetix.pujin.model.finance;

import java.io.Serializable;
import java.util.List;

public class PosShow {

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
     * Has no fields, so Gson ignores whatever the paging object contains.
     */
    public static class PagingBean {
    }

    /**
     * Serializable, so a product can be passed whole in an Intent extra or Bundle to another page.
     */
    public static class ResultBean implements Serializable {

        private String pdtName;
        private String pdtDesc;
        private String pdtSkuCode;
        /**
         * PosAdapter loads this as a full URL, with no prefix added.
         */
        private String pdtSkuPhotoURL;
        /**
         * PosAdapter labels bizType 1 "去申领" and any other value "申请代理商".
         */
        private int bizType;
        /**
         * Kept as text and shown as given in the row's count slot.
         */
        private String rate;
        private String activationMode;
        /**
         * Kept as text and shown as given in the row's reward slot.
         */
        private String vipSave;

        public String getPdtName() {
            return pdtName;
        }

        public void setPdtName(String pdtName) {
            this.pdtName = pdtName;
        }

        public String getPdtDesc() {
            return pdtDesc;
        }

        public void setPdtDesc(String pdtDesc) {
            this.pdtDesc = pdtDesc;
        }

        public String getPdtSkuCode() {
            return pdtSkuCode;
        }

        public void setPdtSkuCode(String pdtSkuCode) {
            this.pdtSkuCode = pdtSkuCode;
        }

        public String getPdtSkuPhotoURL() {
            return pdtSkuPhotoURL;
        }

        public void setPdtSkuPhotoURL(String pdtSkuPhotoURL) {
            this.pdtSkuPhotoURL = pdtSkuPhotoURL;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getActivationMode() {
            return activationMode;
        }

        public void setActivationMode(String activationMode) {
            this.activationMode = activationMode;
        }

        public String getVipSave() {
            return vipSave;
        }

        public void setVipSave(String vipSave) {
            this.vipSave = vipSave;
        }
    }
}
