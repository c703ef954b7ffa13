/*
 * Builds the two network requests for this step and passes each one to normalServer together with
 * the caller's callback, which receives the parsed bean.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdtwo;

import android.app.Activity;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdTwoModel extends BaseModel implements ForgotPwdTwoContract.IModel{
    @Override
    public void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        // The request fields are joined into one query-style string; that whole string is
        // encrypted, with the Activity as context, before it is sent.
        String content = "type=editpassword&info=2&phone=" + phone + "&app_id=com.ixtazo.mashangfu";

        // 公钥加密
        String encryptContent = RsaHelpers.sPubEncrypt(content, activity);
        normalServer().request(mApi.requestSmsCode(encryptContent),callBack);
    }

    @Override
    public void requestFgProvingCode(String phone, String code, CallBack<LoginBean> callBack) {
        // The check sends phone and code as a key/value body map rather than as an encrypted
        // string.
        Map<String,String> bodyMap = new HashMap<String, String>();
        bodyMap.put("phone",phone);
        bodyMap.put("code",code);

        normalServer().request(mApi.requestFgProvingCode(bodyMap),callBack);
    }

}
