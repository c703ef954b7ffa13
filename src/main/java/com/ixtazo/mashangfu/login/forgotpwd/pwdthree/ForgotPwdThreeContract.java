/*
 * Defines the roles for resetting a forgotten login password. The presenter takes the phone, the
 * new password and the SMS code. The model also takes a CallBack, which receives a LoginBean. The
 * view gets either an error message or a plain success call.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdthree;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 *  忘记登录密码
 */

public interface ForgotPwdThreeContract {
    interface IModel extends IBaseModel {
        //修改密码
        void requestForgotPwd(String phone, String password, String phoneCode, CallBack<LoginBean> callBack);
    }

    interface IView extends IFunction {
        //修改登录密码失败
        void onForgotPwdError(String message);

        //修改登录密码成功
        void onForgotPwdSuccess();
    }

    interface IPresenter extends IBasePresenter {
        //修改密码
        void requestForgotPwd(String phone, String password, String phoneCode);
    }
}
