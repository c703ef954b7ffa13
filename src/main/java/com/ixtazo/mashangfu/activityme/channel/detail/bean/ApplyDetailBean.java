/*
 * Holds one parsed channel-rate reply: status fields and a message at the top level, plus a list
 * of entries that each give a channel's type, source, description, rate, settlement type and
 * status.
 */
package com.ixtazo.mashangfu.activityme.channel.detail.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * class:通道费率的数据
 */

public class ApplyDetailBean extends BaseResponseBody {

    public String ways_status;
    public String ways_desc;
    public String status_content;
    public String message;
    public int status;
    public List<DataBean> data;


    public static class DataBean {

        public int ways_type;
        public String ways_source;
        public String ways_desc;
        public String rate;
        public String settlement_type;
        public int status;
        public String status_desc;


    }

}
