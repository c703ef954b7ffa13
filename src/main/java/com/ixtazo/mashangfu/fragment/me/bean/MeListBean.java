/*
 * Holds a list reply: status and message drive MePresenter's handling (1 is success, -1 or 2 is an
 * error), and data is the list handed to the view on success.
 */
package com.ixtazo.mashangfu.fragment.me.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class MeListBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String title;
        public String type;
        public String url;
        public String config_id;
        public int sort;
        public String icon;
        public String created_at;
        public String updated_at;
    }
}
