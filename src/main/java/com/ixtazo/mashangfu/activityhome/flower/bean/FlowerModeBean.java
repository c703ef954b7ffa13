/*
 * Holds a response whose data is a list of entries, each pairing a ways_source value with its
 * ways_source_desc text.
 */
package com.ixtazo.mashangfu.activityhome.flower.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class FlowerModeBean extends BaseResponseBody{

    public int            status;
    public String         message;
    public List<DataBean> data;

    public static class DataBean {

        public String ways_source_desc;
        public String ways_source;
    }
}
