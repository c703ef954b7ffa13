/*
 * Response whose only data item is a store_id string, alongside status and message.
 */
package com.ixtazo.mashangfu.activityme.realname.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AttestationSuccessBean extends BaseResponseBody {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public String store_id;
    }
}
