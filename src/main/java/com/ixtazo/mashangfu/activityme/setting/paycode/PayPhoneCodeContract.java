/*
 * Defines the view, presenter and model roles for the SMS-confirmation screen. The presenter asks
 * the model to send or check a code, and reports back through the view's success and error
 * callbacks.
 */
package com.ixtazo.mashangfu.activityme.setting.paycode;

import android.app.Activity;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface PayPhoneCodeContract {
    /**
     * Callbacks the presenter uses to report the send-SMS and check-code results back to the
     * screen.
     */
    interface IView extends IFunction {
        void onPhoneCodeError(String mess);

        void onPhoneCodeSuccess(String mess);

        void onProvingCodeError(String mess);

        void onProvingCodeSuccess();

        void onAgainObtainDialog();
    }

    /**
     * The phone request takes an Activity because the model needs it to RSA-encrypt the request.
     */
    interface IPresenter extends IBasePresenter {
        //获取手机验证码
        void requestPhoneCode(String phone, Activity activity);

        //校验手机验证码
        void requestProvingCode(String sign);
    }

    /**
     * Sending an SMS replies with an InvitationCodeBean, and checking the code replies with a
     * LoginPwdBean.
     */
    interface IModel extends IBaseModel {
        //获取修改密码的手机号短信验证码
        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);

        //校验手机验证码
        void requestProvingCode(String sign, CallBack<LoginPwdBean> callBack);
    }
}
