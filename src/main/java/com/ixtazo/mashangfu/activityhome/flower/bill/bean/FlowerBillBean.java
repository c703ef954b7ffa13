/*
 * Holds the bill list response: status, message, the p, t and l integers, and a list of DataBean
 * orders. Each DataBean is one order record, and its amounts and dates are kept as strings.
 * FlowerBillAdapter reads only shop_name, hb_fq_num, created_at and total_amount, and concatenates
 * them into display text without parsing them.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class FlowerBillBean extends BaseResponseBody implements Serializable {

    public int status;
    public String message;
    public int p;
    public int t;
    public int l;
    /**
     * The adapter's setData and setLoadMoreData receive lists of these DataBean entries.
     */
    public List<DataBean> data;

    public static class DataBean {

        public int user_id;
        public String store_id;
        public String config_id;
        public String merchant_id;
        public String device_id;
        public String total_amount;
        public String out_trade_no;
        public String receipt_amount;
        public String ways_source;
        public String trade_no;
        public String xy_rate;
        public String refund_amount;
        public String buyer_user;
        public String buyer_phone;
        public String total_amount_out;
        public String buyer_id;
        public String buyer_logon_id;
        public String is_settlement_user;
        public String updated_at;
        public int pay_status;
        public int out_status;
        public int id;
        public String hb_fq_sxf;
        public int hb_fq_seller_percent;
        /**
         * Number of installment periods, which the bill row renders as 共N期.
         */
        public int hb_fq_num;
        public String merchant_name;
        public String ways_type_desc;
        public String ways_source_desc;
        public String shop_name;
        public String shop_desc;
        public String shop_imei;
        public String shop_price;
        public String store_name;
        public String pay_sxf;
        public String pay_status_desc;
        public String created_at;
        public String ways_type;
    }
}
