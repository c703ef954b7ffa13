/*
 * Requests a phone-change verification code. It reads the stored login_token, encrypts a
 * query-style sign string holding the phone with RsaHelpers.sPubEncrypt, and sends token and sign
 * as a two-entry map through normalServer with requestSmeTokenCode. The reply goes to the caller's
 * CallBack.
 */
package com.ixtazo.mashangfu.activityme.setting.phonetwo;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class PhoneTwoModel extends BaseModel implements PhoneTwoContract.IModel {
    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        // With no stored token, null is what goes into the map.
        String token = MyApplication.sp.getString("login_token", null);
        String sign = "type=editphone&info=2&phone=" + phone;
        String finalSignResult = RsaHelpers.sPubEncrypt(sign, activity);
        Map<String, String> parms = new HashMap<>(2);
        parms.put("token", token);
        parms.put("sign", finalSignResult);
        normalServer().request(mApi.requestSmeTokenCode(parms), callBack);
    }
}
