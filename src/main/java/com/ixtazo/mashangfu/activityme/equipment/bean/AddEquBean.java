/*
 * Response body parsed from the device-modify request in EquDetailsModel: a status code and
 * message, with the saved device's type, name, store, number and key in data.
 */
package com.ixtazo.mashangfu.activityme.equipment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AddEquBean extends BaseResponseBody {


    public int status;
    public String message;

    public DataBean data;

    public static class DataBean {


        public String device_type;
        public String device_name;
        public String store_id;
        public String device_no;
        public String device_key;
    }
}
