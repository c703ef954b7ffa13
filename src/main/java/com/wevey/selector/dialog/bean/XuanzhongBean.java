/*
 * Holds a staff list response: message, status and entries with a numeric merchant id, name, type
 * and phone.
 */
package com.wevey.selector.dialog.bean;

import java.io.Serializable;
import java.util.List;

public class XuanzhongBean {
    public int t;
    public int p;
    public int l;
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int merchant_id;
        public String name;
        public String type;
        public String phone;
        /**
         * Starts false on each new entry and holds a per-entry selection flag.
         */
        public boolean isChoice = false;
    }
}
