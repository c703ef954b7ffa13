/*
 * Holds a response with an int status, a message, a string cancel_status and a nested DataBean
 * carrying the order, request, operation and authorization numbers plus a remark.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AuthorizeCacelBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;
    public String cancel_status;

    public static class DataBean {

        public String action;
        public String out_order_no;
        public String out_request_no;
        public String operation_id;
        public String auth_no;
        public String remark;
    }
}
