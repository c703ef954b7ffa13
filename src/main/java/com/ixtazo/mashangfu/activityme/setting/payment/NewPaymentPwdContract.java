/*
 * MVP contract for setting a new payment password. The view gets success and error callbacks, the
 * presenter takes the encrypted sign string, and the model sends it and reports back through a
 * CallBack of LoginPwdBean.
 */
package com.ixtazo.mashangfu.activityme.setting.payment;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface NewPaymentPwdContract {

    interface IView extends IFunction {

        void onSettingPayError(String mess);

        void onSettingPaySuccess(String mess);
    }

    interface IPresenter extends IBasePresenter {

        /**
         * byData is the encrypted string the activity builds from both password entries.
         */
        void requestSettingPay(String byData);
    }

    interface IModel extends IBaseModel {
        void requestSettingPay(String byData, CallBack<LoginPwdBean> callBack);
    }
}
