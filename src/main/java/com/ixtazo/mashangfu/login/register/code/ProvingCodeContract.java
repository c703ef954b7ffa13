/*
 * Declares the three roles of the SMS code step. The model issues the send-code and check-code
 * requests, and the presenter exposes the same two actions to the view. The view gets a success
 * and an error callback for each request, plus a resend hook.
 */
package com.ixtazo.mashangfu.login.register.code;

import android.app.Activity;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface ProvingCodeContract {

    interface IModel extends IBaseModel {


        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);

        void requestProvingCode(String phone, String code, CallBack<InvitationCodeBean> callBack);

    }

    interface IView extends IFunction {

        void onAgainObtainDialog();

        void onPhoneCodeError(String message);

        void onPhoneCodeSuccess(String message);

        void onProvingCodeError(String message);

        void onProvingCodeSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone, Activity activity);

        void requestProvingCode(String phone, String code);
    }
}
