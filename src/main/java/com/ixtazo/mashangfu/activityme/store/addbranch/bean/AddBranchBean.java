/*
 * Response body for add requests: presenters read the status code, and the server message is shown
 * on error.
 */
package com.ixtazo.mashangfu.activityme.store.addbranch.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class AddBranchBean extends BaseResponseBody {

    public int status;
    public String message;
}
