/*
 * Declares the view, presenter and model roles for the SMS-code step of password recovery: the
 * presenter asks the model to send or check a code and reports back through the view's success and
 * error callbacks.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdtwo;

import android.app.Activity;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface ForgotPwdTwoContract {
    interface IView extends IFunction{

        void onFgPhoneCodeError(String message);
        void onFgPhoneCodeSuccess(String message);

        void onFgProvingCodeError(String message);
        void onFgProvingCodeSuccess();

        void onFgAgainObtainDialog();
    }

    interface IPresenter extends IBasePresenter{

        /**
         * The Activity is passed down to the model, which uses it when it encrypts the request.
         */
        void requestFgPhoneCode(String phone, Activity activity);
        void requestFgProvingCode(String phone, String code);
    }

    interface IModel extends IBaseModel{

        void requestFgPhoneCode(String phone,Activity activity,CallBack<InvitationCodeBean> callBack);
        void requestFgProvingCode(String phone,String code,CallBack<LoginBean> callBack);
    }
}
