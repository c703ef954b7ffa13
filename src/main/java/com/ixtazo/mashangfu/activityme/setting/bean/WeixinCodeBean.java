/*
 * Response body with status, message and a data object holding url and name strings; the sample
 * shows no data.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class WeixinCodeBean extends BaseResponseBody {


    /**
     * status : 1
     * message : 发送成功
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String url;
        public String name;
    }
}
