/*
 * Sends the login as a form map through the shared normal server: phone, password, JPush ID and a
 * fixed device_type of android. The parsed LoginBean is delivered to the caller's callback.
 */
package com.ixtazo.mashangfu.login.forgotpwd;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdSuccessModel extends BaseModel implements ForgotPwdSuccessContract.IModel {
    @Override
    public void login(String name, String password,String jpush_id, CallBack<LoginBean> callBack) {
        Map<String,String> map= new HashMap<>();
        map.put("phone", name);
        map.put("password", password);
        map.put("jpush_id", jpush_id);
        map.put("device_type", "android");
        normalServer().request(mApi.login(map), callBack);
    }
}
