/*
 * Builds the two network calls for SMS confirmation. Each sends the saved login token and an
 * RSA-encrypted sign as form fields.
 */
package com.ixtazo.mashangfu.activityme.setting.paycode;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class PayPhoneCodeModel extends BaseModel implements PayPhoneCodeContract.IModel {


    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        // The token may be null if no login_token is saved, and it is put into the map unchanged.
        String token = MyApplication.sp.getString("login_token", null);
        // The request parameters are not sent in plain form: they are joined into one string and
        // encrypted, and the result becomes the sign field.
        String content = "type=editpassword&info=2&phone=" + phone;
        String sign = RsaHelpers.sPubEncrypt(content, activity);
        // 创建一个map
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("sign", sign);
        // Hands the request and the caller's callback to the shared request helper, which delivers
        // the reply to the callback.
        normalServer().request(mApi.requestSmeTokenCode(fieldMap), callBack);
    }

    @Override
    public void requestProvingCode(String sign, CallBack<LoginPwdBean> callBack) {
        // Unlike requestPhoneCode, the sign here arrives already encrypted from the activity and
        // is sent as it is.
        String token = MyApplication.sp.getString("login_token", null);
        // 创建一个map
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("sign", sign);
        // The check goes to the requestForgotPay endpoint, and the token comes from the same saved
        // login_token key.
        normalServer().request(mApi.requestForgotPay(fieldMap), callBack);
    }
}
