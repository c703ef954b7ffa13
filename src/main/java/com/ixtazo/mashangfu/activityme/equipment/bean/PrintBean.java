/*
 * Response body of the device-list request, in which each DataBean is one registered device with
 * its store, type, number, key and optional staff member. Both classes are Serializable, so a
 * single DataBean can be passed to the details screen as an Intent extra.
 */
package com.ixtazo.mashangfu.activityme.equipment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class PrintBean extends BaseResponseBody implements Serializable {


    public int status;
    public String message;

    public int t;
    public int p;
    public int l;
    public List<DataBean> data;


    public static class DataBean implements Serializable{

        public int id;
        public String store_name;
        public String device_type;
        public String store_id;
        public String device_key;
        public String status;
        public String created_at;
        public String updated_at;

        public String device_name;
        public String device_no;
        /**
         * An empty merchant_id means the device is not tied to one staff member, and the details
         * screen then shows "全部".
         */
        public String merchant_name;
        public String merchant_id;

    }
}
