/*
 * Holds the Ali authorization reply: a status, a message, and data carrying the QR content and the
 * redirect link.
 */
package com.ixtazo.mashangfu.activityme.realname.ali.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 通商户号获取支付宝支付授权二维码接口
 */

public class BindingAliBean extends BaseResponseBody {

    public int status;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String redirect_url;
        public String qr_url;
    }
}
