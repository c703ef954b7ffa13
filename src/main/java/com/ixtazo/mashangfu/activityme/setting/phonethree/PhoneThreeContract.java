/*
 * Contract for the SMS-code step: the activity drives IPresenter, the presenter calls IModel with
 * callbacks, and the outcomes come back through IView. Resending a code, checking a code and
 * changing the phone are three separate requests.
 */
package com.ixtazo.mashangfu.activityme.setting.phonethree;

import android.app.Activity;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface PhoneThreeContract {
    interface IModel extends IBaseModel {
        /**
         * The Activity is passed down to the model, which needs it to build the signed request.
         */
        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> invitationCodeBeanCallBack);

        /**
         * Checks the code alone, without the phone number.
         */
        void requestProvingCode(String code, CallBack<LoginPwdBean> loginPwdBeanCallBack);

        /**
         * Sent after a successful check, with the new phone and the same code.
         */
        void requestModifyPhone(String phone, String code, CallBack<LoginPwdBean> loginPwdBeanCallBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone, Activity activity);

        void requestProvingCode(String code);

        void requestModifyPhone(String phone, String code);
    }

    interface IView extends IFunction {
        void onPhoneCodeError(String error);

        void onPhoneCodeSuccess(String msg);

        void onProvingCodeError(String error);

        void onProvingCodeSuccess();

        void onModifyPhoneSuccess();

        /**
         * Asks the activity to request a fresh SMS code.
         */
        void onAgainObtainDialog();
    }
}
