/*
 * Response body for the authorization scan and status-check requests, holding the status, message,
 * a deposit status and the order details in data.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;

public class AuthorizeBean extends BaseResponseBody implements Serializable {

    /**
     * AuthorizePresenter treats 1 as success and 2 or -1 as errors carrying message.
     */
    public int status;
    public String message;
    public DataBean data;
    public String deposit_status;

    public static class DataBean {

        public String out_order_no;
        public String ways_source_desc;
        public String amount;
        public String auth_no;
        public String store_id;
        public String out_request_no;
        public String operation_id;
        public String payer_logon_id;
        public String gmt_trans;
        public String payer_user_id;
    }
}
