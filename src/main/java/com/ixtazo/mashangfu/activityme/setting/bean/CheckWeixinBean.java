/*
 * Response body whose data carries is_wx_notify as a String rather than an int, so callers must
 * compare it as text such as "1".
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class CheckWeixinBean extends BaseResponseBody {

    /**
     * status : 1
     * message : 查看微信提醒成功
     * data : {"is_wx_notify":"1"}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * is_wx_notify : 1
         */

        public String is_wx_notify;
    }
}
