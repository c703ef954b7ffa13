/*
 * Defines the three roles for requesting a forgotten-password SMS code. The view reports success
 * or an error message. The presenter takes the phone and an Activity. The model also takes a
 * CallBack, which receives an InvitationCodeBean.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdone;

import android.app.Activity;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 忘记登录密码
 */

public interface FotgotPwdOneContract {
    interface IModel extends IBaseModel {
        //请求手机验证码
        void requestFgPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);
    }

    interface IView extends IFunction {
        //请求手机验证码失败
        void onFgPhoneCodeError(String message);

        //请求手机验证码成功
        void onFgPhoneCodeSuccess(String message);
    }

    interface IPresenter extends IBasePresenter {
        //请求手机验证码
        void requestFgPhoneCode(String phone, Activity activity);
    }
}
