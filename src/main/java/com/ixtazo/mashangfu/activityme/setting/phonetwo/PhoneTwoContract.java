/*
 * Declares the contract for the new-phone code request: the view receives success or error with a
 * message, the presenter takes the phone and an activity, and the model also takes a CallBack
 * typed to InvitationCodeBean.
 */
package com.ixtazo.mashangfu.activityme.setting.phonetwo;

import android.app.Activity;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface PhoneTwoContract {
    interface IView extends IFunction {
        void onPhoneCodeError(String content);

        void onPhoneCodeSuccess(String content);

    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneCode(String phone, Activity activity);
    }

    interface IModel extends IBaseModel {
        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);
    }
}
