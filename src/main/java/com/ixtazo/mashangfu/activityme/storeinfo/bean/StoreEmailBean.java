/*
 * Response body that the email binding request is parsed into: a status code, a message and a data
 * object holding an email string.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class StoreEmailBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String email;
    }
}
