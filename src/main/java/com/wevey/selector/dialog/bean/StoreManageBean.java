/*
 * Holds a store list response whose entries carry id, names, address, region codes and region
 * names. MemberCodeAdapter builds its rows from these entries, using only the id and short name.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class StoreManageBean {
    public int t;
    public int p;
    public int l;
    public String message;
    public int status;
    public List<DataBean> data;

    /**
     * Only store_id, store_name and store_short_name have accessors; the other fields are read
     * directly.
     */
    public static class DataBean {
        public String store_id;
        public String store_name;
        public String store_short_name;
        public String store_address;
        public int pid;
        public String province_code;
        public String city_code;
        public String area_code;
        public String province_name;
        public String city_name;
        public String area_name;

        /**
         * MemberCodeAdapter reads this for its first row in the constructor and for the selected
         * row whenever that row is bound.
         */
        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        /**
         * MemberCodeAdapter shows this as the row title and returns it as the selected store's
         * name.
         */
        public String getStore_short_name() {
            return store_short_name;
        }

        public void setStore_short_name(String store_short_name) {
            this.store_short_name = store_short_name;
        }
    }
}
