/*
 * Gson target for a response carrying only a status and a message.
 */
package com.ixtazo.mashangfu.activityhome.market.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class RechargeDeleteBean extends BaseResponseBody {
    public int status;
    public String message;
}
