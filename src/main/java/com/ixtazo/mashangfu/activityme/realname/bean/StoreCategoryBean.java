/*
 * Response listing store categories as id and name string pairs, with status and message.
 */
package com.ixtazo.mashangfu.activityme.realname.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class StoreCategoryBean extends BaseResponseBody {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String category_id;
        public String category_name;
    }
}
