/*
 * Holds a parsed response whose data carries five string values; its DataBean implements
 * Serializable, unlike the sibling count bean, so it can be written with Java serialization.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;

public class StatisticBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean implements Serializable {

        public String new_mb_s_jf;
        public String dk_jf_m;
        public String dk_rmb;
        public String xf;
        public String xf_s_jf;
    }
}
