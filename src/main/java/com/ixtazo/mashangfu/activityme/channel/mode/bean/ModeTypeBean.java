/*
 * Response body for settlement mode options: message, integer status and a list of entries, each
 * with mode type, description, url and agreement.
 */
package com.ixtazo.mashangfu.activityme.channel.mode.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 结算模式参数实体类
 */

public class ModeTypeBean extends BaseResponseBody {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String settle_mode_type;
        public String settle_mode_type_desc;
        public String url;
        public String agreement;


    }

}
