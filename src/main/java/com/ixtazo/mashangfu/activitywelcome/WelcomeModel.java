/*
 * Sends the login request. The saved name goes in the phone field, alongside the password, the
 * push ID and a fixed android device type.
 */
package com.ixtazo.mashangfu.activitywelcome;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class WelcomeModel extends BaseModel implements WelcomeContract.IModel {
    @Override
    public void login(String name, String pwd, String jpushId, CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("phone", name);
        fieldMap.put("password", pwd);
        fieldMap.put("jpush_id", jpushId);
        fieldMap.put("device_type", "android");

        normalServer().request(mApi.login(fieldMap), callBack);
    }
}
