/*
 * Holds one recharge rule as two strings, the recharge amount and the bonus amount, kept as
 * entered.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.bean;

/**
 * 一条充值规则：充值金额cz，赠送金额cz_s
 */
public class RechargeSetBean {

    private String cz;
    private String cz_s;

    /**
     * ListAdapter creates new rows with "" for both amounts, which its add check treats as
     * unfilled.
     */
    public RechargeSetBean(String cz, String cz_s) {
        this.cz = cz;
        this.cz_s = cz_s;
    }

    public String getCz() {
        return cz;
    }

    public void setCz(String cz) {
        this.cz = cz;
    }

    public String getCz_s() {
        return cz_s;
    }

    public void setCz_s(String cz_s) {
        this.cz_s = cz_s;
    }
}
