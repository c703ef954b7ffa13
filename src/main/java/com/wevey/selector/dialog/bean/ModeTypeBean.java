/*
 * Holds a response of message, status and a list of type codes, each paired with a description.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class ModeTypeBean {
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String settle_mode_type;
        public String settle_mode_type_desc;
    }
}
