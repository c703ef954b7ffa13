/*
 * Carries a checkout QR-code response made up of a status, a message, a pay_status string and a
 * DataBean with the channel type, config, store, amount and order-number fields.
 */
package com.ixtazo.mashangfu.activityhome.collect.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 收银台， 二维码参数bean
 */
public class CollectScanBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;
    public String pay_status;

    public static class DataBean {

        public int ways_type;
        public String config_id;
        public String store_id;
        public String store_name;
        /**
         * The amount and the order number arrive as strings, not as numeric types.
         */
        public String total_amount;
        public String out_trade_no;
    }
}
