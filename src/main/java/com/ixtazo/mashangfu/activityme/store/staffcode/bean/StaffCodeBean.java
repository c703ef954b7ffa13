/*
 * Response to a staff-code request: an int status, a message, and one DataBean describing a single
 * account record, whose fields are read as public members once the body is parsed.
 */
package com.ixtazo.mashangfu.activityme.store.staffcode.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class StaffCodeBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;

    /**
     * Flat record of one account; timestamps and flags are kept as strings, while id, user_id and
     * pid are ints.
     */
    public static class DataBean {

        public int id;
        public int user_id;
        public int pid;
        public String type;
        public String name;
        public String phone;
        public String wx_openid;
        public Object email;
        public String jpush_id;
        public String config_id;
        public String device_info;
        public String device_type;
        public String is_close;
        public String logo;
        public String created_at;
        public String updated_at;
        public String pay_qr;
    }
}
