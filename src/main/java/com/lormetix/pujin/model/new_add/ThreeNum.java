/*
 * Carries four account amounts as Strings, each stored and returned unchanged; unlike SvipShop it
 * is not Serializable.
 */
package com.lormetix.pujin.model.new_add;

public class ThreeNum {
    /**
     * Held as text, so any sum needs parsing first; Double.parseDouble throws NullPointerException
     * on an unset field and NumberFormatException on non-numeric text.
     */
    private String scoreAll;//积分
    private String balanceYuan;//余额
    private String creditQuota;//信用额度
    private String voucherYuan;//代金劵

    public String getScoreAll() {
        return scoreAll;
    }

    public void setScoreAll(String scoreAll) {
        this.scoreAll = scoreAll;
    }

    public String getBalanceYuan() {
        return balanceYuan;
    }

    public void setBalanceYuan(String balanceYuan) {
        this.balanceYuan = balanceYuan;
    }

    public String getCreditQuota() {
        return creditQuota;
    }

    public void setCreditQuota(String creditQuota) {
        this.creditQuota = creditQuota;
    }

    public String getVoucherYuan() {
        return voucherYuan;
    }

    public void setVoucherYuan(String voucherYuan) {
        this.voucherYuan = voucherYuan;
    }
}
