/*
 * Defines the model, presenter and view roles for the balance account screen. Each presenter
 * method mirrors a model method without the callback: the presenter supplies the callback itself
 * and turns each model result into a call on one of the view methods.
 */
package com.ixtazo.mashangfu.activityhome.account;

import com.ixtazo.mashangfu.activityhome.account.bean.BalanceAccountBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface BalanceAccountContract {
    interface IModel extends IBaseModel{
        void requestAccount(String store_id, String merchant_id,String time_start,String time_end,CallBack<BalanceAccountBean> callBack );
        void requestBankBranch(CallBack<StoreManageBean> callBack);
        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);
    }

    interface IPresenter extends IBasePresenter{
        void requestAccount(String store_id, String merchant_id,String time_start,String time_end);
        void requestBankBranch();
        void requestStoreStaff(String store_id);
    }

    interface IView extends IFunction{
        void onAccountSuccess(BalanceAccountBean.DataBean  dataBean);
        /**
         * This is also the error path for the store list and staff list requests, not only for the
         * account summary.
         */
        void onAccountError(String err);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> data);

    }
}
