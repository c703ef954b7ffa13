/*
 * Holds one payment record's details as returned in a response: the outer status and message, plus
 * a nested data object. Money values such as the total, refund, fee, discount and receipt amounts
 * are stored as strings, so any arithmetic on them needs parsing first.
 */
package com.ixtazo.mashangfu.activityflowing.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class FlowDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    /**
     * Record fields. The order carries two separate state values, the text status and the integer
     * pay_status, and readable labels in pay_status_desc, ways_source_desc and ways_type_desc.
     */
    public static class DataBean {
        public int id;
        public int merchant_id;
        public String store_id;
        public String config_id;
        public String out_trade_no;
        public String trade_no;
        public String device_id;
        public String cost_rate;
        public String rate;
        public String total_amount;
        public String refund_amount;
        public String remark;
        public String status;
        public String ways_source;
        public int ways_type;
        public String shop_price;
        public int shop_count;
        public String created_at;
        public String updated_at;
        public String fee_amount;
        public int user_id;
        public String discount_amount;
        public String receipt_amount;
        public String buyer_id;
        public String buyer_logon_id;
        public String settlement_amount;
        public String coupon_amount;
        public String pay_time;
        public String other_no;
        public String buyer_pay_amount;
        public String store_name;
        public String company;
        public String qwx_no;
        public String is_settlement_user;
        public String ways_source_desc;
        public String ways_type_desc;
        public String pay_status_desc;
        public String mdiscount_amount;
        public String merchant_name;
        public String payment_method;
        public String refund_no;
        public String notify_url;
        public String pay_amount;
        public String coupon_type;
        /**
         * This is an integer key separate from the string status above, and nothing in this class
         * links the two.
         */
        public int pay_status;
    }
}
