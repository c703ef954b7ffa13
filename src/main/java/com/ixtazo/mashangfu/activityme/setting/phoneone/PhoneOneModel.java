/*
 * Sends the typed password, together with the stored login token, to the modify-phone endpoint and
 * passes the raw response to the presenter's callback.
 */
package com.ixtazo.mashangfu.activityme.setting.phoneone;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PhoneOneModel extends BaseModel implements PhoneOneContract.IModel {
    @Override
    public void requestPhoneOne(String tokenPwd, CallBack<LoginPwdBean> callBack) {
        // Reads the token saved under "login_token"; if none is stored, null is put in the map.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("password", tokenPwd);
        normalServer().request(mApi.requestModifyPhone(fieldMap), callBack);
    }
}
