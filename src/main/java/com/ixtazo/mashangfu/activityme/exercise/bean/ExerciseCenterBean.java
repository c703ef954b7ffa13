/*
 * Response body for the activity-center list: a status code, a message and the entries, each
 * holding a source, name and logo.
 */
package com.ixtazo.mashangfu.activityme.exercise.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 活动中心的活动列表
 */
public class ExerciseCenterBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String source;
        public String name;
        public String logo;
    }
}
