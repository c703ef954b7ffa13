/*
 * Withdrawal result; WithdrawPresenter passes data to the view on status 1 and shows message as an
 * error on 2 or -1.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class WithdrawBean extends BaseResponseBody {


    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String total_amount;
        public String alipay_account;
    }
}
