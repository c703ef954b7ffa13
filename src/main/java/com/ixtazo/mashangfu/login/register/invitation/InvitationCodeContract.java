/*
 * Contract tying the invitation-code screen's layers: the view learns pass or fail, the presenter
 * takes the typed code, and the model sends it with a callback carrying an InvitationCodeBean.
 */
package com.ixtazo.mashangfu.login.register.invitation;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 功能:注册邀请码
 */
public interface InvitationCodeContract {
    interface IView extends IFunction{
        void onInvitationCodeError(String msg);
        void onInvitationCodeSuccess();

    }
    interface IPresenter extends IBasePresenter {
        void requestCode(String code);
    }

    interface IModel extends IBaseModel {
        void requestCode(String code, CallBack<InvitationCodeBean> invitationCodeBeanCallBack);
    }
}
