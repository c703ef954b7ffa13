/*
 * Holds a detail response: an int status, a message and one DataBean record for a single
 * authorization order, covering store, device and merchant identifiers, payer accounts, amounts,
 * rate and fee, timestamps, and paired code and description fields for payment and deposit state.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AuthorizeDetailBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int id;
        public int user_id;
        public String store_id;
        public String device_id;
        public String merchant_id;
        public String ways_type;
        public String ways_source;
        public String seller_id;
        public String store_name;
        public String config_id;
        public String out_trade_no;
        public String out_request_no;
        public String operation_id;
        public String auth_no;
        public String out_order_no;
        public String payer_user_id;
        public String payer_logon_id;
        /**
         * Money values here (amount, pay_amount, fee_amount, refund_amount) and rate are kept as
         * strings, so any arithmetic needs explicit parsing first.
         */
        public String amount;
        public String merchant_name;
        /**
         * pay_status and deposit_status are int codes whose readable text sits separately in
         * pay_status_desc and deposit_status_desc.
         */
        public int pay_status;
        public String pay_status_desc;
        public String trade_no;
        public String pay_amount;
        public String rate;
        public String fee_amount;
        public String refund_amount;
        public String pay_time;
        public String success_time;
        public String refund_time;
        public String deposit_time;
        public int deposit_status;
        public String deposit_status_desc;
        public String ways_company;
        public String remark;
        public String ways_source_desc;
        public String created_at;
        public String updated_at;
    }
}
