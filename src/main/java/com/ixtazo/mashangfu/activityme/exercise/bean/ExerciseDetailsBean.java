/*
 * Response body for one activity's details: status code, message, and a data object with name,
 * logo and description.
 */
package com.ixtazo.mashangfu.activityme.exercise.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 活动详情（按活动来源source查询）
 */
public class ExerciseDetailsBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String name;
        public String logo;
        public String desc;
    }
}
