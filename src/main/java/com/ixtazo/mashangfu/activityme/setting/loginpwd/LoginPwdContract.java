/*
 * Declares the three roles of the login-password change. The view calls
 * IPresenter.requestSLoginPwd, the presenter forwards the three fields to IModel.requestLoginPwd
 * with a callback, and the outcome comes back through onLoginPwdSuccess or onLoginPwdError.
 */
package com.ixtazo.mashangfu.activityme.setting.loginpwd;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface LoginPwdContract {
    interface IView extends IFunction {

        void onLoginPwdError(String message);
        void onLoginPwdSuccess();


    }

    interface IPresenter extends IBasePresenter {

        /**
         * The activity has already checked that the new password equals newpassword_confirmed
         * before calling this.
         */
        void requestSLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed);

    }

    interface IModel extends IBaseModel {

        void requestLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed, CallBack<LoginPwdBean> callBack);

    }
}
