/*
 * Builds the change-login-password request from the stored login token and the three form values.
 * It sends the request through normalServer, and the response is delivered to the presenter's
 * callback.
 */
package com.ixtazo.mashangfu.activityme.setting.loginpwd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdModel extends BaseModel implements LoginPwdContract.IModel {

    @Override
    public void requestLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed, CallBack<LoginPwdBean> callBack) {
        // If no token is saved under "login_token", null is placed in the map.
        String sp = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", sp);
        map.put("oldpassword", oldpassword);
        map.put("newpassword", newpassword);
        // Both the new password and its confirmation are sent, so the server receives the pair
        // exactly as the user entered it.
        map.put("newpassword_confirmed", newpassword_confirmed);
        normalServer().request(mApi.requestLoginPwd(map), callBack);
    }
}
