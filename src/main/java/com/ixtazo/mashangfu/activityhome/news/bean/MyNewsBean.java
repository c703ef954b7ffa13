/*
 * Message-center reply: for each message type, its latest summary, unread count and update time,
 * all kept as strings.
 */
package com.ixtazo.mashangfu.activityhome.news.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 消息中心：每类消息（notice系统消息、news通知）的最新一条和未读数
 */
public class MyNewsBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String type;
        public String desc;
        public String unread;
        public String updated_at;
    }
}
