/*
 * Holds a response of message, status and a list of entries, each with an id, sort key, numeric
 * rate and string fields for source, description, settlement and timestamps.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class ChoiceChannelBean {
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * All fields are public and default to 0 or null until something fills them.
         */
        public int id;
        public String ways_source;
        public String ways_desc;
        public int ways_type;
        public int sort;
        public double rate;
        public String settlement_type;
        public String ed_s;
        public String ed_e;
        public String updated_at;
        public String created_at;
    }
}
