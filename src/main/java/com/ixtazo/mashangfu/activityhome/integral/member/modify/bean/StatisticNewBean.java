/*
 * Response listing a store's new-member entries: each DataBean holds new_mb_s_jf with its
 * new_mb_desc text. status 1 marks success.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class StatisticNewBean extends BaseResponseBody {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String new_mb_desc;
        public String new_mb_s_jf;
    }
}
