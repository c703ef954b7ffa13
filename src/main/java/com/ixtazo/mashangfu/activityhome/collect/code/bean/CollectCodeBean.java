/*
 * Holds the collect-code reply: status and message, plus store name, code URL and out_trade_no in
 * data.
 */
package com.ixtazo.mashangfu.activityhome.collect.code.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class CollectCodeBean extends BaseResponseBody {

    public String message;
    public int status;
    public DataBean data;

    public static class DataBean{

        public String store_name;
        public String code_url;
        public String out_trade_no;
    }
}
