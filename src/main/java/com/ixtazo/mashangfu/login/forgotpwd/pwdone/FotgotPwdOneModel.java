/*
 * Builds a key=value payload for the SMS code request, runs it through RsaHelpers.sPubEncrypt with
 * the calling Activity, and sends the result as the only argument of mApi.requestSmsCode on the
 * normal server.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdone;

import android.app.Activity;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

public class FotgotPwdOneModel extends BaseModel implements FotgotPwdOneContract.IModel {
    //请求手机验证码
    @Override
    public void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        StringBuilder stringBuilder = new StringBuilder();
        // The phone is appended as given, without escaping, so it must hold only characters that
        // fit this key=value form. The keypad screen supplies digits only.
        stringBuilder.append("type=editpassword").append("&info=2").append("&phone=").append(phone)
                .append("&app_id=com.ixtazo.mashangfu");
        //加密
        String content = RsaHelpers.sPubEncrypt(stringBuilder.toString(), activity);
        //请求
        normalServer().request(mApi.requestSmsCode(content), callBack);
    }
}
