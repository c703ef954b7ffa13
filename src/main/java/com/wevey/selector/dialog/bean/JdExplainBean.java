/*
 * Holds a response of message, status and a list of entries that carry one info string each.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class JdExplainBean {
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String info;
    }
}
