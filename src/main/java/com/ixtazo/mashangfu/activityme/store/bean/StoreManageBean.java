/*
 * Response body for a list of stores, with a server status, a message and one DataBean per store.
 * Both classes are Serializable so that a single DataBean can travel in an Intent extra, as
 * StoreDetailsActivity does under "store_staff_content".
 */
package com.ixtazo.mashangfu.activityme.store.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class StoreManageBean extends BaseResponseBody implements Serializable {


    public int t;
    public int p;
    public int l;
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String province_name;
        public String city_code;
        public String area_name;
        public String store_id;
        public String store_short_name;
        public String province_code;
        /**
         * StoreDetailsActivity treats pid 0 as the store that shows the real-name icon and that
         * cannot be deleted.
         */
        public int pid;
        public String store_address;
        public String city_name;
        public String area_code;
        public String store_name;
    }
}
