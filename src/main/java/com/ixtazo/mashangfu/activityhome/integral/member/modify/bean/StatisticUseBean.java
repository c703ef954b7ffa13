/*
 * Response listing a store's use entries: each DataBean holds dk_jf_m and dk_rmb with a dk_desc
 * text. status 1 marks success.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class StatisticUseBean extends BaseResponseBody {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String dk_desc;
        public String dk_jf_m;
        public String dk_rmb;
    }
}
