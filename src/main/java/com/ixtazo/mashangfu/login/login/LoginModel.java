/*
 * Builds a form map for each login request and sends it through normalServer().request with
 * mApi.login, so password and weixin login differ only in their fields.
 */
package com.ixtazo.mashangfu.login.login;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.IModel {

    @Override
    public void login(String phone, String password, String jpush_id ,CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("phone", phone);
        fieldMap.put("password", password);
        fieldMap.put("jpush_id", jpush_id);
        // Both requests carry device_type set to android.
        fieldMap.put("device_type", "android");
        normalServer().request(mApi.login(fieldMap), callBack);
    }

    @Override
    public void weixinLogin(String wx_openid, String jpush_id, CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        // The openid takes the place of phone and password; the request goes to the same
        // mApi.login call as password login.
        fieldMap.put("wx_openid", wx_openid);
        fieldMap.put("jpush_id", jpush_id);
        fieldMap.put("device_type", "android");
        normalServer().request(mApi.login(fieldMap), callBack);
    }

}
