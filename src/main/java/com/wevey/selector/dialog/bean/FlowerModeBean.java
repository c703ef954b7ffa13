/*
 * Holds a response of message, status and a list of source codes, each paired with a description.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class FlowerModeBean {
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String ways_source;
        public String ways_source_desc;
    }
}
