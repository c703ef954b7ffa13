/*
 * Declares the roles for the SMS code step: the presenter asks the model to send a code to a phone
 * and to check an entered code. The model reports through CallBacks typed with InvitationCodeBean
 * and ProvingCodeBean. The view gets separate success and error calls for each request, plus
 * onAgainObtainDialog for requesting a new code.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode;

import android.app.Activity;

import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface ProvingAliCodeContract {
    interface IView extends IFunction {
        void onPhoneCodeError(String message);
        void onPhoneCodeSuccess(String ss);

        void onProvingCodeError(String message);

        void onProvingCodeSuccess();



        void onAgainObtainDialog();


    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone, Activity mContext);

        void requestProvingCode(String codeContent);
    }

    interface  IModel extends IBaseModel {

        void requestPhoneCode(String phone, Activity mContext, CallBack<InvitationCodeBean> callBack);


        void requestProvingCode(String trim, CallBack<ProvingCodeBean> callBack);
    }


}
