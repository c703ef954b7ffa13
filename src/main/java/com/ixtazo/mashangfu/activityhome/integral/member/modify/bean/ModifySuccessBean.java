/*
 * Response to the modify request: status and message drive the presenter's success or error
 * branch, and data carries fields named like the six submitted settings.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class ModifySuccessBean extends BaseResponseBody{

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public String store_id;
        public String xf;
        public String xf_s_jf;
        public String dk_jf_m;
        public String dk_rmb;
        public String new_mb_s_jf;
    }
}
