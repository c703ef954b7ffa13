/*
 * Serializable response for the channel list, holding a status, a message and one DataBean per
 * company. The list adapter renders these entries, and the detail screen receives a single entry
 * as an Intent extra.
 */
package com.ixtazo.mashangfu.activityme.channel.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class ApplyChannelBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String company;
        public String company_desc;
        public int ways_count;
        public String status;
        public String status_desc;
    }
}
