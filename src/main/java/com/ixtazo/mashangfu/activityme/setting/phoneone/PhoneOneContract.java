/*
 * Contract for the password check: the activity calls IPresenter, the presenter calls IModel with
 * a callback, and the presenter reports the outcome through one of IView's two methods.
 */
package com.ixtazo.mashangfu.activityme.setting.phoneone;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface PhoneOneContract {
    interface IModel extends IBaseModel {
        /**
         * tokenPwd is the password typed on the screen.
         */
        void requestPhoneOne(String tokenPwd, CallBack<LoginPwdBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestPhoneOne(String tokenPwd);
    }

    interface IView extends IFunction {
        void onPhoneOneError(String error);

        void onPhoneOneSuccess();
    }
}
