/*
 * Response body with status and message, and under data the integer is_pay_password flag.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class CheckPayBean extends BaseResponseBody {

    /**
     * status : 1
     * data : {"is_pay_password":0}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * is_pay_password : 0
         */

        public int is_pay_password;
    }
}
