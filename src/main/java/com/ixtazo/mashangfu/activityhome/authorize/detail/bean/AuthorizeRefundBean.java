/*
 * Holds a refund response: an int status, a message, a string refund_status and a DataBean naming
 * the trade, the refund request number and the refunded amount as a string.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AuthorizeRefundBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;
    public String refund_status;

    public static class DataBean {

        public String out_trade_no;
        public String out_request_no;
        public String refund_amount;
    }
}
