/*
 * Holds a single response object with a version string, a download URL and a list of message
 * lines.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class UpdataBean {
    public String message;
    public int status;
    public DataBean data;

    public static class DataBean {
        public String version;
        public String app_url;
        public List<UpdateInfoBean> update_info;

        public static class UpdateInfoBean {
            public String msg;
        }
    }
}
