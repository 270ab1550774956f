/*
 * Holds the values for one request: an id, three double amounts, a card id and text, and a trade
 * number. It only stores what its setters receive and checks nothing, so negative amounts or null
 * strings pass through unchanged.
 */
package com.lormetix.pujin.model.my;

public class ExtractRewardInfo {
    private int mchAccountId;
    /**
     * The three amounts are double, so arithmetic on them rounds in binary; for example 0.1 + 0.2
     * yields 0.30000000000000004, so exact equality checks on sums can fail.
     */
    private double extractFeeYuan;
    private double balanceYuan;
    private double minExtractAmountYuan;
    private int mchBankCardId;
    private String bankCard;

    public int getMchAccountId() {
        return mchAccountId;
    }

    public void setMchAccountId(int mchAccountId) {
        this.mchAccountId = mchAccountId;
    }

    public double getExtractFeeYuan() {
        return extractFeeYuan;
    }

    public void setExtractFeeYuan(double extractFeeYuan) {
        this.extractFeeYuan = extractFeeYuan;
    }

    public double getBalanceYuan() {
        return balanceYuan;
    }

    public void setBalanceYuan(double balanceYuan) {
        this.balanceYuan = balanceYuan;
    }

    public double getMinExtractAmountYuan() {
        return minExtractAmountYuan;
    }

    public void setMinExtractAmountYuan(double minExtractAmountYuan) {
        this.minExtractAmountYuan = minExtractAmountYuan;
    }

    public int getMchBankCardId() {
        return mchBankCardId;
    }

    public void setMchBankCardId(int mchBankCardId) {
        this.mchBankCardId = mchBankCardId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    /**
     * Declared after the accessors but still an ordinary instance field, null until setTradeNO is
     * called.
     */
    private String tradeNO;

    public String getTradeNO() {
        return tradeNO;
    }

    public void setTradeNO(String tradeNO) {
        this.tradeNO = tradeNO;
    }
}
