/*
 * Holds a parsed response whose data carries a day count and an overall count as strings, plus
 * message and status.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class MemberCountBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public String day_count;
        public String all_count;
    }
}
