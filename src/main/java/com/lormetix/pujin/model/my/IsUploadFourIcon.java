/*
 * Wraps a single MchOpenDTOBean that holds one merchantName string.
 */
package com.lormetix.pujin.model.my;

public class IsUploadFourIcon {

    /**
     * Null until set, so getMchOpenDTO().getMerchantName() throws NullPointerException on an
     * unfilled instance.
     */
    private MchOpenDTOBean mchOpenDTO;

    public MchOpenDTOBean getMchOpenDTO() {
        return mchOpenDTO;
    }

    public void setMchOpenDTO(MchOpenDTOBean mchOpenDTO) {
        this.mchOpenDTO = mchOpenDTO;
    }

    public static class MchOpenDTOBean {

        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}
