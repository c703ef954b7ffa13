/*
 * Response body carrying status and message, with a single code string nested under data.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class BindCodeBean extends BaseResponseBody {

    /**
     * status : 1
     * message : 获取二维码成功
     * data : {"code":"c"}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * code : c
         */

        public String code;
    }
}
