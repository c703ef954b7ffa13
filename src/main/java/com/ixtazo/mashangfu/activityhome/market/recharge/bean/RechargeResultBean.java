/*
 * Reply to a recharge-activity setup request: a numeric status plus the server message.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 设置充值活动的返回结果
 */
public class RechargeResultBean extends BaseResponseBody {

    public int status;
    public String message;
}
