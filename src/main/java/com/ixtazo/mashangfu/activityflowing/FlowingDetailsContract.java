/*
 * Defines the three roles of the flow details screen: the view asks the presenter for a refund,
 * the trade details or a sync, using a trade number. The presenter passes the request to the model
 * with a callback and reports the result through the view's methods. In the shown presenter,
 * failures of all three requests arrive through onRefundError.
 */
package com.ixtazo.mashangfu.activityflowing;

import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.TongbuBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface FlowingDetailsContract {

    interface IView extends IFunction {

        void onRefundSuccess();

        void onRefreshData();

        void onRefundError(String str);

        void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean);

        /**
         * Receives the server's message text when the sync succeeds.
         */
        void onTongbuSuccess(String str);
    }

    interface IModel extends IBaseModel {

        void requestRefund(String tradeNo, CallBack<FlowingDetailsBean> callBack);

        void requestFlowerDetails(String tradeNo, CallBack<FlowDetailsBean> callBack);

        void requestTongbu(String store_id, String tradeNo, CallBack<TongbuBean> callBack);
    }

    interface IPresenter extends IBasePresenter {

        void requestRefund(String tradeNo);

        void requestFlowerDetails(String tradeNo);

        void requestTongbu(String store_id, String tradeNo);
    }
}
