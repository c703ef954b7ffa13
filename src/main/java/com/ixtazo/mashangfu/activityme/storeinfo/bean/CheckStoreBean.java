/*
 * Response body for a store check: a status code, a message and a data object with three integer
 * flags, is_store, is_email and is_wx_open_id.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class CheckStoreBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int is_store;
        public int is_email;
        public int is_wx_open_id;
    }
}
