/*
 * Response body holding a status, a message and a payload with a code plus an Alipay name and
 * account.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class ProvingCodeBean extends BaseResponseBody {


    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String code;
        public String alipay_name;
        public String alipay_account;
    }
}
