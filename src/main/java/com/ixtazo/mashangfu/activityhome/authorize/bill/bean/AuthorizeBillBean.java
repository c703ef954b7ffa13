/*
 * Holds the JSON response for the authorization bill query: status and message decide how the
 * presenter reacts, and data carries one DataBean per bill row for the adapter.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class AuthorizeBillBean  extends BaseResponseBody {


    public int status;
    public String message;
    public int p;
    public int l;
    public int t;
    /**
     * Passed alone to the view on status 1, and left null by Gson if the response has no data
     * field.
     */
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String out_trade_no;
        public String out_order_no;
        public String store_name;
        public String deposit_status_desc;
        public String store_id;
        public String merchant_id;
        public String device_id;
        public String ways_source_desc;
        public String ways_source;
        public String operation_id;
        public String ways_type;
        public String ways_company;
        public String out_request_no;
        public String auth_no;
        public String trade_no;
        public String payer_user_id;
        public String payer_logon_id;
        public String seller_id;
        /**
         * Money values such as amount, refund_amount and fee_amount are kept as strings exactly as
         * received, so no arithmetic or rounding is applied to them here.
         */
        public String amount;
        public String refund_amount;
        public String fee_amount;
        public int deposit_status;
        public int pay_status;
        public String created_at;
        public String updated_at;
        public int user_id;
        public String pay_amount;
        public String pay_status_desc;
        public String pay_time;
        public String rate;
        public String remark;
        public String success_time;
        public String config_id;
        public String deposit_time;
    }
}
