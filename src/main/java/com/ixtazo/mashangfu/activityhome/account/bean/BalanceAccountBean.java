/*
 * Response body that the network layer fills with a status code, a message and a data block of
 * refund and total counts and several amounts, each kept as a string.
 */
package com.ixtazo.mashangfu.activityhome.account.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class BalanceAccountBean extends BaseResponseBody {

    public String message;
    public int status;
    public DataBean data;

    public static class DataBean {

        public String refund_count;
        public String total_count;

        public String receipt_amount;
        public String fee_amount;
        public String mdiscount_amount;
        public String total_amount;
        public String refund_amount;
        public String get_amount;

    }
}
