/*
 * Defines the view, model and presenter roles for the store screen. The presenter's no-argument
 * requestBankBranch drives the model's callback version, and the outcome reaches the view as
 * success or error.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.store;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface  RechargeStoreContract {

    interface IView extends IFunction {
        void onServiceError(String message);
        void onMarketManagerSuccess(RechargeStoreBean rechargeStoreBean);
    }
    interface IModel extends IBaseModel {
        void requestBankBranch(CallBack<RechargeStoreBean> callBack);
    }
    interface IPresenter extends IBasePresenter {
        void requestBankBranch();
    }

}
