/*
 * Holds a response whose data carries only a trade number and a refund amount. The amount is kept
 * as a string, like the amounts in the other beans.
 */
package com.ixtazo.mashangfu.activityflowing.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class FlowingDetailsBean extends BaseResponseBody {

    /**
     * status : 1
     * message : success
     * data : {"out_trade_no":"1812031257168902","refund_amount":"0.02"}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * out_trade_no : 1812031257168902
         * refund_amount : 0.02
         */

        public String out_trade_no;
        public String refund_amount;
    }
}
