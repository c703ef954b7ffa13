/*
 * Gson target for the market-list response. status and message drive the presenter's branching,
 * and data holds one DataBean per marketing item. Each item has yx_type and yx_id fields, named
 * like the recharge-detail request fields.
 */
package com.ixtazo.mashangfu.activityhome.market.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class MarketManagerBean extends BaseResponseBody {
    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String merchant_id;
        public String yx_id;
        public String yx_type;
        public String yx_name;
        public String yx_desc;
        public String created_at;
        public String updated_at;
    }

}
