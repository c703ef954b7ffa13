/*
 * Builds the three requests of the SMS-code step, each carrying the login token saved under
 * "login_token". The resend request sends no plain phone field: the phone travels only inside a
 * signed string. The check and the change go to the same modify-phone endpoint as the password
 * step and differ only in their fields.
 */
package com.ixtazo.mashangfu.activityme.setting.phonethree;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class PhoneThreeModel extends BaseModel implements PhoneThreeContract.IModel {

    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        // The type, info and phone values are combined into one string, and only its encrypted
        // form is sent as "sign".
        String signContent = "type=editphone&info=2&phone=" + phone;
        String sign = RsaHelpers.sPubEncrypt(signContent, activity);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("sign", sign);
        normalServer().request(mApi.requestSmeTokenCode(fieldMap), callBack);
    }

    @Override
    public void requestProvingCode(String code, CallBack<LoginPwdBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code_b", code);
        // Sends only the token and code_b, so the server can tell this check apart from the change
        // request, which adds the phone.
        normalServer().request(mApi.requestModifyPhone(fieldMap), callBack);
    }

    @Override
    public void requestModifyPhone(String phone, String code, CallBack<LoginPwdBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("phone", phone);
        fieldMap.put("code_b", code);
        // Adds the new phone to the same fields as the check, so the same code is sent again.
        normalServer().request(mApi.requestModifyPhone(fieldMap), callBack);
    }
}
