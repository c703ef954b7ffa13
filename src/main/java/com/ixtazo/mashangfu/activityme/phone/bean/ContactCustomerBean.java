/*
 * Holds a response of status, message and a nested data object carrying two name and phone string
 * pairs.
 */
package com.ixtazo.mashangfu.activityme.phone.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class ContactCustomerBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String sys_name;
        public String sys_phone;
        public String pid_name;
        public String pid_phone;

    }
}
