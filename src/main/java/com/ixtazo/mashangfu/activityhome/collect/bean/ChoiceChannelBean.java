/*
 * Holds the server response that lists payment channels. It carries a status, a message and a list
 * of DataBean entries that ChoiceChannelAdapter turns into rows.
 */
package com.ixtazo.mashangfu.activityhome.collect.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * 收款渠道bean
 */
public class ChoiceChannelBean extends BaseResponseBody implements Serializable{

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String ways_source;
        public int ways_type;
        /**
         * A percentage value that the adapter shows with a trailing percent sign.
         */
        public double rate;
        public String created_at;
        /**
         * The adapter recognises only T0 and T1 in this field.
         */
        public String settlement_type;
        public String ways_desc;
        public int sort;
        public String ed_e;
        public String ed_s;
        public String updated_at;
    }
}
