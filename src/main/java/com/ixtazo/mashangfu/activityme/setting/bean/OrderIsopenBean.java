/*
 * Response body whose data holds store_pay_ways_open as an int; this open flag lives inside data,
 * unlike OrderBean's top-level is_open.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class OrderIsopenBean extends BaseResponseBody {

    /**
     * status : 1
     * message : 查看订单语音成功
     * data : {"store_pay_ways_open":0}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * store_pay_ways_open : 0
         */

        public int store_pay_ways_open;  //是否打开语音
    }
}
