/*
 * Response listing a store's condition entries: each DataBean pairs xf and xf_s_jf with an xf_desc
 * text. status 1 marks success.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class StatisticConditionBean extends BaseResponseBody{

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String xf_desc;
        public String xf_s_jf;
        public String xf;
    }
}
