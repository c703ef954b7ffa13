/*
 * Upload response whose data carries the resulting img_url plus optional identity and license
 * fields, all strings, so is_long_time is also text rather than a boolean.
 */
package com.ixtazo.mashangfu.activityme.realname.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class MeUploadBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public String img_url;
        public String is_long_time;
        public String sfz_name;
        public String sfz_no;
        public String sfz_stime;
        public String sfz_time;
        public String store_license_no;
        public String store_license_time;
    }
}
