/*
 * Defines the three roles for Alipay binding: the view receives either success or an error
 * message, the presenter takes the account and name from the view, and the model sends them with a
 * CallBack typed to ProvingCodeBean.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali;

import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface BindAliContract {
    interface IView extends IFunction{
        void onProvingCodeError(String message);

        void onProvingCodeSuccess();
    }
    interface IPresenter extends IBasePresenter {
        void requestProvingCode(String alipay_account, String alipay_name);
    }
    interface IModel extends IBaseModel {
        void requestProvingCode(String alipay_account, String alipay_name, CallBack<ProvingCodeBean> callBack);
    }
}
