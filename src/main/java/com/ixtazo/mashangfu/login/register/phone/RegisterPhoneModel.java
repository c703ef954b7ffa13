/*
 * Builds the registration SMS request and sends it through normalServer() to mApi.requestSmsCode.
 */
package com.ixtazo.mashangfu.login.register.phone;

import android.app.Activity;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

/**
 * 功能:注册手机
 */
public class RegisterPhoneModel extends BaseModel implements RegisterPhoneContract.IModel {
    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> invitationCodeBean) {
        // info=2 注册
        String info = "type=register&info=2&phone=" + phone + "&app_id=com.ixtazo.mashangfu";
        // The whole query string, including the phone, goes through RsaHelpers.sPubEncrypt with
        // the activity, and only that result is sent.
        String requestInfo = RsaHelpers.sPubEncrypt(info,activity);
        normalServer().request(mApi.requestSmsCode(requestInfo), invitationCodeBean);

    }
}
