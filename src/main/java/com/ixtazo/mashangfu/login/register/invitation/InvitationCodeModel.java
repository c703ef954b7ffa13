/*
 * Sends the code through normalServer() using mApi.requestInvitationCode and hands the reply to
 * the caller's callback without reading it.
 */
package com.ixtazo.mashangfu.login.register.invitation;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 功能:注册邀请码
 */
public class InvitationCodeModel extends BaseModel implements InvitationCodeContract.IModel {
    @Override
    public void requestCode(String code, CallBack<InvitationCodeBean> invitationCodeBeanCallBack) {
        normalServer().request(mApi.requestInvitationCode(code),invitationCodeBeanCallBack);
    }
}
