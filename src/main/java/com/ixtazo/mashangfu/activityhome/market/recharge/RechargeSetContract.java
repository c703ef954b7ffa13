/*
 * Declares the contract in which the view asks the presenter to save a recharge setup, the
 * presenter passes the same four strings to the model along with a callback, and the view gets
 * back either a result bean or an error message.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge;

import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeResultBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface RechargeSetContract {
    interface IModel extends IBaseModel{
        void requestRechargeResult(String store_ids, String cz_list, String b_time, String e_time,CallBack<RechargeResultBean> callBack);
    }
    interface IView extends IFunction{
        void onServiceError(String message);

        void onMarketManagerSuccess(RechargeResultBean rechargeResultBean);
    }
    interface IPresenter extends IBasePresenter{
        void requestRechargeResult(String store_ids, String cz_list, String b_time, String e_time);
    }
}
