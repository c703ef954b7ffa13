/*
 * Holds a store list response: message, status and entries with store name, id, address, region
 * codes and names.
 */
package com.wevey.selector.dialog.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticXuanzhongBean {
    public int t;
    public int p;
    public int l;
    public String message;
    public int status;
    public List<DataBean> data;

    /**
     * Entries implement Serializable, so they can be written with standard Java serialization.
     */
    public static class DataBean implements Serializable {
        public String store_name;
        public String store_id;
        public String store_address;
        public int pid;
        public String province_code;
        public String city_code;
        public String area_code;
        public String province_name;
        public String city_name;
        public String area_name;
        public String store_short_name;
        /**
         * Starts false on every new entry; this selection flag is held beside the store fields.
         */
        public boolean isChoice = false;
    }
}
