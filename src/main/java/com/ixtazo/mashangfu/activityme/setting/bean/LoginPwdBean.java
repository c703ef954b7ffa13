/*
 * Response body with only a status and a message; it has no data field.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class LoginPwdBean extends BaseResponseBody {

    /**
     * status : 1
     * message : 修改登录密码成功
     */

    public int status;
    public String message;
}
