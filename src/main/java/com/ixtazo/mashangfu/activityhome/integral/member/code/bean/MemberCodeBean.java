/*
 * Response body extending BaseResponseBody that carries a status, a message and a nested data
 * object holding two strings, qr_url and qr_desc.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.code.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class MemberCodeBean extends BaseResponseBody {

    public DataBean data;
    public int status;
    public String message;

    public static class DataBean {

        public String qr_url;
        public String qr_desc;
    }

}
