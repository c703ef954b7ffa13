/*
 * Holds a payment response: an int status, a message, a string pay_status kept apart from the
 * numeric status, and a DataBean with trade numbers, buyer account, total and invoice amounts as
 * strings, payment method and pay time.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AuthorizePayBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;
    public String pay_status;

    public static class DataBean {

        public String out_trade_no;
        public String trade_no;
        public String buyer_logon_id;
        public String buyer_user_id;
        public String total_amount;
        public String invoice_amount;
        public String payment_method;
        public String pay_time;
        public String ways_source_desc;
    }
}
