/*
 * Holds ten String values, one per uppercase-named field, each read and written through a getter
 * and setter named after the field, such as getWITHDRAW and setWITHDRAW. There are no constants or
 * defaults, so every value is null until its setter is called, and nothing checks the strings
 * stored.
 */
package com.lormetix.pujin.model.finance;

public class RewardType {
    private String WITHDRAW;
    private String CC_BOUNTY;
    private String HKH_VM_PLAN;
    private String APPLY_CCARD;
    private String APPLY_INSURE;
    private String SELLER_PROFIT;
    private String INTEGRAL_TRADE;
    private String INVITER_PROFIT;
    private String SHARE;
    private String XYH_PLAN;


    /**
     * Accessor names keep the field's exact uppercase spelling, underscores included, so renaming
     * a field means renaming both of its methods to match.
     */
    public String getWITHDRAW() { return WITHDRAW; }
    public void setWITHDRAW(String value) { this.WITHDRAW = value; }

    public String getCC_BOUNTY() { return CC_BOUNTY; }
    public void setCC_BOUNTY(String value) { this.CC_BOUNTY = value; }

    public String getHKH_VM_PLAN() { return HKH_VM_PLAN; }
    public void setHKH_VM_PLAN(String value) { this.HKH_VM_PLAN = value; }

    public String getAPPLY_CCARD() { return APPLY_CCARD; }
    public void setAPPLY_CCARD(String value) { this.APPLY_CCARD = value; }

    public String getAPPLY_INSURE() { return APPLY_INSURE; }
    public void setAPPLY_INSURE(String value) { this.APPLY_INSURE = value; }

    public String getSELLER_PROFIT() { return SELLER_PROFIT; }
    public void setSELLER_PROFIT(String value) { this.SELLER_PROFIT = value; }

    public String getINTEGRAL_TRADE() { return INTEGRAL_TRADE; }
    public void setINTEGRAL_TRADE(String value) { this.INTEGRAL_TRADE = value; }

    public String getINVITER_PROFIT() { return INVITER_PROFIT; }
    public void setINVITER_PROFIT(String value) { this.INVITER_PROFIT = value; }

    public String getSHARE() { return SHARE; }
    public void setSHARE(String value) { this.SHARE = value; }

    public String getXYH_PLAN() { return XYH_PLAN; }
    public void setXYH_PLAN(String value) { this.XYH_PLAN = value; }
}
