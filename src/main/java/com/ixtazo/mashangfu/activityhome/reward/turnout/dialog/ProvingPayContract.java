/*
 * Declares the three roles of the pay-password check: the view receives success or error, the
 * presenter takes the encrypted sign, and the model sends that sign and reports a LoginPwdBean
 * through a CallBack.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.dialog;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ProvingPayContract {
    interface IPresenter extends IBasePresenter {

        void requestCheckPay(String sign);
    }

    interface IView extends IFunction {
        void onCheckPayError(String message);
        void onCheckPaySuccess();
    }

    interface IModel extends IBaseModel {

        void requestCheckPay(String sign,
                             CallBack<LoginPwdBean> callBack);
    }
}
