/*
 * Reply to a coupon check: status and message drive the presenter, and data carries the code and
 * the discount amount.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class YanJuanBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String code;
        public String discount_amount;
    }
}
