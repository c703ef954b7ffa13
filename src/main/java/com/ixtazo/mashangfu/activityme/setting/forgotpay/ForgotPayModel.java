/*
 * Sends the encrypted payload to the forgot-pay endpoint as the "sign" field, alongside the stored
 * login token. The request goes through normalServer, and the result is delivered to the
 * presenter's callback.
 */
package com.ixtazo.mashangfu.activityme.setting.forgotpay;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgotPayModel extends BaseModel implements ForgotPayContract.IModel {

    @Override
    public void requestModifyPay(String code, CallBack<LoginPwdBean> callBack) {
        // Reads the token saved under "login_token". If none is stored, null is placed in the map
        // for "token".
        String sp = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", sp);
        map.put("sign", code);
        normalServer().request(mApi.requestForgotPay(map),callBack);
    }
}
