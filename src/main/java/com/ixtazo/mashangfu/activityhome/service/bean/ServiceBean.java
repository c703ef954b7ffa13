/*
 * Holds a paged list reply: status and message, the paging numbers total, page and limit, and a
 * list of DataBean records whose amount and timestamps stay as strings.
 */
package com.ixtazo.mashangfu.activityhome.service.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class ServiceBean extends BaseResponseBody {

    public int status;
    public String message;
    public int total;
    public int page;
    public int limit;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String merchant_id;
        public String store_id;
        public String title;
        public String desc;
        public String amount;
        public String out_trade_no;
        public String created_at;
        public String updated_at;
    }
}
