/*
 * Holds a response whose data carries a trade number, a payment source and a payment time. It also
 * adds pay_status at the top level, beside status and message.
 */
package com.ixtazo.mashangfu.activityflowing.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class TongbuBean extends BaseResponseBody {

    /**
     * status : 1
     * message : success
     * data : {"out_trade_no":"1812031256592903","ways_source":"alipay","pay_time":"2018-12-03 16:13:06"}
     * pay_status : 2
     */

    public int status;
    public String message;
    public DataBean data;
    /**
     * This field sits outside data and is a string, unlike the integer status above.
     */
    public String pay_status;

    public static class DataBean {
        /**
         * out_trade_no : 1812031256592903
         * ways_source : alipay
         * pay_time : 2018-12-03 16:13:06
         */


        public String out_trade_no;
        public String ways_source;
        public String pay_time;
    }
}
