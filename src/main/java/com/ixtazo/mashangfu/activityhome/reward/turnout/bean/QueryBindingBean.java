/*
 * Bound Alipay account query result; WithdrawPresenter treats status 1 or 2 as bound data and -1
 * as an error message.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 获取支付宝账户信息
 */
public class QueryBindingBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String alipay_account;
        public String alipay_name;
    }
}
