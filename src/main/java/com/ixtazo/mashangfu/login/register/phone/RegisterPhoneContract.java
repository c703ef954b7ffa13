/*
 * Contract for the phone step. The view gets an error or success message, or a request to return
 * to login. The presenter takes the number with an Activity, and the model replies through an
 * InvitationCodeBean callback, the same reply shape as the invitation check.
 */
package com.ixtazo.mashangfu.login.register.phone;

import android.app.Activity;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 功能:注册手机
 */
public interface RegisterPhoneContract {
    interface IView extends IFunction {
        void onPhoneCodeError( String msg);
        void onPhoneCodeSuccess( String msg);
        void onReturnLoginDialog();
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone, Activity activity);

    }

    interface IModel extends IBaseModel {
        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> invitationCodeBean);
    }
}
