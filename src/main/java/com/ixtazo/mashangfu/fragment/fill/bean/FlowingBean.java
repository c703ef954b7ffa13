/*
 * Holds one response of payment flow records, with response-level fields on the outer class and
 * one DataBean per transaction. FlowingAdapter reads ways_source, ways_source_desc, created_at,
 * total_amount, store_name, pay_status and pay_status_desc from each record. Being Serializable,
 * both classes can be put into an Intent or Bundle as extras.
 */
package com.ixtazo.mashangfu.fragment.fill.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * 流水详情
 *
 */

public class FlowingBean extends BaseResponseBody implements Serializable {

    /**
     * Here status is an int, while the record-level status field is a String.
     */
    public int status;
    public String message;
    public int p;
    public int t;
    public int l;
    /**
     * The records that FlowingAdapter.setData or setLoadMoreData takes as its list.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public int merchant_id;
        public String payment_method;
        public String store_id;
        public String store_name;
        public String device_id;
        public String out_trade_no;
        public int user_id;
        /**
         * Kept as a string, and FlowingAdapter shows it verbatim after a plus sign, so the text
         * here decides how the amount looks.
         */
        public String total_amount;
        public String shop_price;
        public int ways_type;
        public String ways_type_desc;
        public String ways_source;
        public String ways_source_desc;
        public String status;
        public String trade_no;
        public String refund_no;
        public String coupon_type;
        public String coupon_amount;
        public String receipt_amount;
        public String buyer_id;
        public String buyer_logon_id;
        public String settlement_amount;
        public String is_settlement_user;
        public int shop_count;
        public String remark;
        /**
         * FlowingAdapter reads this code, but the text the user sees comes from pay_status_desc.
         */
        public int pay_status;
        public String pay_status_desc;
        public String cost_rate;
        public String service_rate;
        public String refund_amount;
        public String created_at;
        public String updated_at;
    }
}
