/*
 * MVP contract for the order screen. The presenter calls the model, the model reports through
 * typed CallBacks, and the presenter forwards the results to IView.
 */
package com.ixtazo.mashangfu.activityme.setting.order;

import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderIsopenBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface OrderCollectionContract {
    interface IPresenter extends IBasePresenter {

        void requestOrderList();


        /**
         * orderId carries store_pay_ways_id, and newSort is the position value built by the
         * activity, both as strings.
         */
        void requestModifyOrder(String orderId, String newSort);

        void requestIsopenOrder();


        /**
         * The activity sends "1" to open and "2" to close.
         */
        void requestModifyIsopen(String isopen);
    }


    interface IView extends IFunction {


        /**
         * Receives the inner DataBean, which holds the lists, not the whole OrderBean.
         */
        void onOrderListSuccess(OrderBean.DataBean data);

        void onOrderListError(String msg);


        void onIsopenOrderSuccess(OrderIsopenBean.DataBean data);

        void onModifyIsopenSuccess();

        /**
         * Carries no data, so the activity reloads the list itself.
         */
        void onModifyOrderSuccess();
    }

    interface IModel extends IBaseModel {
        //请求所有订单列表数据
        void requestOrderList(CallBack<OrderBean> callBack);

        //上移或者下移数据
        void requestModifyOrder(String orderId, String newSort, CallBack<LoginPwdBean> callBack);

        //获取订单支付开启状态
        void requestIsopenOrder(CallBack<OrderIsopenBean> callBack);

        //修改订单支付开启状态
        void requestModifyIsopen(String isopen, CallBack<OrderIsopenBean> callBack);
    }

}
