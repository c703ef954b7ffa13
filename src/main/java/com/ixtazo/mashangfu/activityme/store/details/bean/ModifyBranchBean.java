/*
 * Response body adding a numeric status and a message to BaseResponseBody.
 */
package com.ixtazo.mashangfu.activityme.store.details.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class ModifyBranchBean extends BaseResponseBody {

    public int status;
    public String message;
}
