/*
 * Holds the reward-type response: a list of source_type codes with their display text, used to
 * fill the filter grid.
 */
package com.ixtazo.mashangfu.activityhome.reward.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class SelectTypeBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String source_type;
        public String source_desc;

    }
}
