/*
 * Holds a server response for one record: an integer status, a message and a single nested
 * DataBean whose public fields carry the record's values. It extends BaseResponseBody and has no
 * logic of its own.
 */
package com.ixtazo.mashangfu.activityhome.flower.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class FlowerDetailsBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;

    /**
     * A plain field holder with no constructor or methods; any field that is never assigned keeps
     * its Java default, null for the strings and 0 for the ints.
     */
    public static class DataBean {

        public int    id;
        public int    out_status;
        public String store_id;
        public String store_name;
        public int    user_id;
        public String merchant_id;
        public String merchant_name;
        public String config_id;
        public String out_trade_no;
        public String ways_source;
        public String device_id;
        public String shop_name;
        public String shop_desc;
        public String shop_imei;
        /**
         * Money values such as shop_price, total_amount, receipt_amount and refund_amount are
         * strings, so callers must parse them before doing arithmetic.
         */
        public String shop_price;
        public String total_amount;
        public int    hb_fq_num;
        public String receipt_amount;
        public String total_amount_out;
        public String refund_amount;
        public int    pay_status;
        public String pay_status_desc;
        public String created_at;
        public String updated_at;
        public String buyer_id;
        public String buyer_user;
        public String buyer_logon_id;
        public String buyer_phone;
        public String is_settlement_user;
        public String xy_rate;
        public String hb_fq_sxf;
        public String pay_sxf;
        public int    hb_fq_seller_percent;
        public String ways_source_desc;
        public String ways_type;
        public String ways_type_desc;
        public String trade_no;
    }
}
