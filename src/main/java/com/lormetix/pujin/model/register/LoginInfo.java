/*
 * Holds a login result: a site id, a VIP flag, a bean with a phone and merchant name, and a bean
 * with a merchant id. Both nested beans stay null until set, so reading the phone or merchant id
 * needs a null check on its bean first.
 */
package com.lormetix.pujin.model.register;

public class LoginInfo {

    private int siteId;
    /**
     * Named isVip, so its accessors are isIsVip and setIsVip, and bean introspection of those
     * accessors yields the property name isVip.
     */
    private boolean isVip;
    private MchOpenDTOBean mchOpenDTO;
    private MchBankCardDOBean mchBankCardDO;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public MchOpenDTOBean getMchOpenDTO() {
        return mchOpenDTO;
    }

    public void setMchOpenDTO(MchOpenDTOBean mchOpenDTO) {
        this.mchOpenDTO = mchOpenDTO;
    }

    public MchBankCardDOBean getMchBankCardDO() {
        return mchBankCardDO;
    }

    public void setMchBankCardDO(MchBankCardDOBean mchBankCardDO) {
        this.mchBankCardDO = mchBankCardDO;
    }

    public static class MchOpenDTOBean {

        private String phone;
        private String merchantName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }

    public static class MchBankCardDOBean {

        private int merchantId;

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }
    }
}
