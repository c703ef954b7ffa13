/*
 * Links the recharge-detail model, view and presenter for one operation, deleting a recharge
 * activity. The presenter's request goes to the model with a callback, and the outcome comes back
 * to the view as either a success or an error message.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.detail;

import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDeleteBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 充值活动详情的契约接口
 */
public interface RechargeDetailContract {

    interface IModel extends IBaseModel {
        //删除充值活动
        void requestRechargeDelete(String yx_type, String yx_id, CallBack<RechargeDeleteBean> callBack);
    }

    interface IView extends IFunction {
        void onServiceError(String message);

        void onRechargeDeleteSuccess(String message);
    }

    interface IPresenter extends IBasePresenter {
        void requestRechargeDelete(String yx_type, String yx_id);
    }
}
