/*
 * Defines the three roles for the merchant transaction-flow screen: the presenter takes the flow
 * filters, a store-list request and a store-staff request, hands each to the model with a
 * callback, and reports the results back to the view as lists of data beans. The view has a single
 * error method, onFlowingError, which serves all three requests.
 */
package com.ixtazo.mashangfu.fragment.fill;

import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.fragment.fill.bean.FlowingBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface FlowingContract {

    interface IModel extends IBaseModel {
        /**
         * 商家流水
         */
        void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source,
                            String time_start, String time_end, String p, String l, CallBack<FlowingBean> callBack);

        /**
         * 银行网点
         */
        void requestBankBranch(CallBack<StoreManageBean> callBack);

        /**
         * 门店员工
         */
        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);

    }

    interface IView extends IFunction {
        void onFlowingSuccess(List<FlowingBean.DataBean> dataBeans);

        void onFlowingError(String msg);

        /**
         * 银行网点
         */
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeans);

        /**
         * 门店员工
         */
        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> dataBeans);
    }

    /**
     * Presenter methods mirror the model's but drop the callback; the presenter supplies it and
     * routes the outcome to the view.
     */
    interface IPresenter extends IBasePresenter {

        /**
         * 商家流水
         */
        void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source,
                            String time_start, String time_end, String p, String l);


        /**
         * Results arrive through onBranchSearchSuccess.
         */
        void requestBankBranch();

        /**
         * 门店员工
         */
        void requestStoreStaff(String store_id);
    }
}
