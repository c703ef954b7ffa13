/*
 * Defines the MVP roles for the login after password recovery. The view receives success or an
 * error text, the presenter takes the phone, password and JPush ID, and the model sends the
 * request and reports a LoginBean through a CallBack.
 */
package com.ixtazo.mashangfu.login.forgotpwd;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface ForgotPwdSuccessContract {
    interface IView extends IFunction {
        /**
         * 登录成功后的方法操作
         */
        void onLoginSuccess();
        /**
         * 登录失败
         * @param error_info 网络或接口的错误信息
         */
        void onLoginError(String error_info);

    }
    interface IPresenter  extends IBasePresenter {

        void login(String name, String password,String jpush_id);

    }
    interface IModel  extends IBaseModel {

        void login(String name, String password,String jpush_id, CallBack<LoginBean> callBack);
    }
}
