/*
 * Holds the reward list response: a status and message plus a DataBean with three amount strings
 * and the detail rows the list screen shows. Every nested class is Serializable so that one row
 * can be passed through an Intent extra.
 */
package com.ixtazo.mashangfu.activityhome.reward.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class RewardListBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public DataBean data;
    public int p;
    public int l;
    public int t;

    public static class DataBean implements Serializable{

        public String money;
        public String settlement_money;
        public String unsettlement_money;
        public List<DetailBean> detail;

        /**
         * One reward row. The detail screen branches on settlement being "01" or "02" and shows
         * the other strings as received.
         */
        public static class DetailBean implements Serializable{

            public int id;
            public String user_id;
            public String store_id;
            public String out_trade_no;
            public String trade_no;
            public String source_type;
            public String source_desc;
            public String settlement;
            public String settlement_desc;
            public String money;
            public String settlement_time;
            public String created_at;
            public String updated_at;
        }
    }
}
