/*
 * Declares the three roles of the payment-password reset. The view calls
 * IPresenter.requestModifyPay with the encrypted payload. The presenter forwards it to IModel
 * together with a callback and reports the outcome back through IView's error and success methods.
 */
package com.ixtazo.mashangfu.activityme.setting.forgotpay;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ForgotPayContract {
    interface IView extends IFunction {

        void onModifyPayError(String message);
        void onModifyPaySuccess(String message);

    }

    interface IPresenter extends IBasePresenter {

        /**
         * Despite the parameter name, the activity passes the whole encrypted payload here, not
         * the raw code.
         */
        void requestModifyPay(String code);

    }

    interface IModel extends IBaseModel {

        void requestModifyPay(String code, CallBack<LoginPwdBean> callBack);

    }
}
