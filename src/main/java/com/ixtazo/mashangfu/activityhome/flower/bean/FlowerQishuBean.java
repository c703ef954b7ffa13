/*
 * Holds a response with status, message and a list of entries, each giving an integer hb_fq_num,
 * its display text and a double hb_fq_rate.
 */
package com.ixtazo.mashangfu.activityhome.flower.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class FlowerQishuBean  extends BaseResponseBody{

    public int            status;
    public String         message;
    public List<DataBean> data;

    public static class DataBean {

        public int    hb_fq_num;
        public String hb_fq_num_desc;
        public double hb_fq_rate;
    }
}
