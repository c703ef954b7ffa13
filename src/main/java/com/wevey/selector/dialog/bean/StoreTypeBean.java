/*
 * Holds a response of message, status and a list of numeric store types, each paired with a
 * description.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class StoreTypeBean {
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int store_type;
        public String store_type_desc;
    }
}
