/*
 * Response body for an activity's profit history: status code, message, integers t, p and l, and
 * entries holding name, amount and creation time as strings.
 */
package com.ixtazo.mashangfu.activityme.exercise.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 活动的历史收益列表
 */
public class HistoryProfitBean extends BaseResponseBody {

    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String money;
        public String created_at;
    }
}
