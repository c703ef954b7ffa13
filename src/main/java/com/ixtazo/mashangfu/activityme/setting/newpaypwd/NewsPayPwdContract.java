/*
 * Defines the roles for setting a new payment password: the view gets an error or a success
 * message, and the presenter and model take the encrypted sign, with the model answering through a
 * CallBack of LoginPwdBean.
 */
package com.ixtazo.mashangfu.activityme.setting.newpaypwd;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface NewsPayPwdContract {

    interface IView extends IFunction {
        void onSettingNewPayError(String message);
        void onSettingNewPaySuccess(String message);
    }

    interface IPresenter extends IBasePresenter {
        void requestSettingNewPay(String sign);
    }

    interface IModel extends IBaseModel {
        void requestSettingNewPay(String sign, CallBack<LoginPwdBean> callBack);
    }
}
