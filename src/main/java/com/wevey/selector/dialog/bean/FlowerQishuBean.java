/*
 * Holds a response of message, status and entries, each with an integer count, its description and
 * a numeric rate.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class FlowerQishuBean {
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int hb_fq_num;
        public String hb_fq_num_desc;
        public double hb_fq_rate;
    }
}
