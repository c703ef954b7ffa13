/*
 * Groups the three interfaces of the bill screen's model-view-presenter split. The presenter takes
 * query values from the view, passes them with a CallBack to the model, and reports results back
 * through the view's success methods. IView has a single error method, onFlowerBillError, for all
 * three requests.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill;

import com.ixtazo.mashangfu.activityhome.flower.bill.bean.FlowerBillBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface FlowerBillContract {

    interface IView extends IFunction {
        void onFlowerBillSuccess(List<FlowerBillBean.DataBean> list);

        void onFlowerBillError(String message);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> list);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> list);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * Every parameter is a string, including page and limit; the model leaves out empty
         * filters instead of sending them.
         */
        void requestFlowerBill(String store_id, String merchant_id, String pay_status, String time_start, String time_end, String page, String limit);

        void requestBankBranch();

        void requestStoreStaff(String store_id);
    }

    interface IModel extends IBaseModel {
        void requestFlowerBill(String store_id, String merchant_id, String pay_status, String time_start, String time_end, String page, String limit, CallBack<FlowerBillBean> callBack);


        void requestBankBranch(CallBack<StoreManageBean> callBack);

        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);
    }
}
