/*
 * Holds a response with status, message, a top-level pay_status string and one nested DataBean of
 * store, order and code_url values.
 */
package com.ixtazo.mashangfu.activityhome.flower.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;

public class FlowerStagesBean  extends BaseResponseBody implements Serializable {

    public int     status;
    public String  message;
    public DataBean data;

    public String pay_status;

    /**
     * DataBean implements Serializable too, because serializing the outer object also serializes
     * its data field and would fail on a non-serializable member.
     */
    public static class DataBean  implements Serializable  {

        public String store_id;
        public String config_id;
        public String store_name;
        public String code_url;
        public String total_amount;
        public int    ways_type;
        public String out_trade_no;
    }
}
