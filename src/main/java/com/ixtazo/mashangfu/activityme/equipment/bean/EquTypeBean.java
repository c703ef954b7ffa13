/*
 * Response body listing device types: a status code and message, with each entry pairing a
 * device_type value with its display name.
 */
package com.ixtazo.mashangfu.activityme.equipment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class EquTypeBean extends BaseResponseBody {


    public int status;
    public String message;

    public List<DataBean> data;
    public static class DataBean {


        public String device_type;
        public String device_name;
    }
}
