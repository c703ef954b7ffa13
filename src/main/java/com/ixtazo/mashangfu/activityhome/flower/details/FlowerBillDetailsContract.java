/*
 * Declares the three roles of the flower bill details screen. The view receives results, the
 * presenter starts requests by order number, and the model performs them and reports back through
 * a CallBack.
 */
package com.ixtazo.mashangfu.activityhome.flower.details;

import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerDetailsBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface FlowerBillDetailsContract {

    /**
     * Error texts from both the details load and the refund arrive through onRefundError;
     * onFlowerDetailsSuccess receives only the data part of the response.
     */
    interface IView extends IFunction {
        void onFlowerDetailsSuccess(FlowerDetailsBean.DataBean bean);

        void onRefundError(String message);

        void onRefundSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestRefund(String order_no);

        void requestFlowerDetails(String order_no);
    }

    /**
     * The refund reply is parsed as FlowingDetailsBean, a type from the activityflowing package,
     * while details use FlowerDetailsBean.
     */
    interface IModel extends IBaseModel {
        void requestRefund(String order_no, CallBack<FlowingDetailsBean> callBack);

        void requestFlowerDetails(String order_no, CallBack<FlowerDetailsBean> callBack);
    }

}
