/*
 * Holds a payment-result response with a status, a message and the payment state as a string.
 */
package com.ixtazo.mashangfu.activityhome.collect.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

/**
 * 收银台，判断收、支出结果bean
 */
public class JudgeSuccessBean extends BaseResponseBody {

    public int status;
    public String message;
    public String pay_status;
}
