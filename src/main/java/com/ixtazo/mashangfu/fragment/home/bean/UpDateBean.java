/*
 * Response model for an update check: the latest version string, the app download URL and a list
 * of release-note lines, each wrapped in an object with one msg field.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class UpDateBean extends BaseResponseBody{

    /**
     * status : 200
     * message : success
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * version : 1.1.3
         * update_info : [{"msg":"内耗重托，请升级"},{"msg":"建议更新"},{"msg":"修复已知bug"},{"msg":"提升稳定性"}]
         */

        public String version;
        public String app_url;
        public List<UpdateInfoBean> update_info;

        /**
         * Each element wraps one note text in its msg field, matching the objects in the sample
         * update_info array.
         */
        public static class UpdateInfoBean {

            public String msg;
        }
    }

}
