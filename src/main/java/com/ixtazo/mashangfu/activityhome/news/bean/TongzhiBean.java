/*
 * Paged message-list reply with a status, a message, paging numbers and items holding title,
 * summary, redirect link and creation time.
 */
package com.ixtazo.mashangfu.activityhome.news.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 消息列表（系统消息、通知）
 */
public class TongzhiBean extends BaseResponseBody {

    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String desc;
        public String redirect_url;
        public String created_at;
    }
}
