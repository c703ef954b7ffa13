/*
 * Response body carrying a status, a message and a plain string payload.
 */
package com.ixtazo.mashangfu.activitydata.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class BriefPrintBean extends BaseResponseBody {

    public int status;
    public String data;
    public String message;
}
