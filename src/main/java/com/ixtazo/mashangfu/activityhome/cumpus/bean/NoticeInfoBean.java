/*
 * Response body for the campus notice list: a status and message plus one page of notices. Both
 * levels are Serializable, so a single notice can travel in an Intent to the detail screen.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * @对象生成序列化
 */
public class NoticeInfoBean extends BaseResponseBody implements Serializable {

    public String message;
    public int status;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;



    /**
     * The detail screen reads title, content and created_at, and keeps only the first 16
     * characters of created_at.
     */
    public static class DataBean implements Serializable{

        public int id;
        public int merchant_id;
        public String store_id;
        public String title;
        public String content;
        public int cate_type;
        public String created_at;
        public String updated_at;
        public String cate_name;

    }
}
