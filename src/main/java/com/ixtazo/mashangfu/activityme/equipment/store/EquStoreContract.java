/*
 * Declares the view, model and presenter roles for the store list. The presenter's
 * requestBankBranch drives the model's callback-based request, and the view receives either the
 * store list or an error message.
 */
package com.ixtazo.mashangfu.activityme.equipment.store;

import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface EquStoreContract {

    interface IView extends IFunction
    {


        public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);

        public void onAccountError(String msg);

    }

    interface IModel extends IBaseModel
    {
        void requestBankBranch(CallBack<StoreManageBean> callBack);

    }

    interface IPresenter extends IBasePresenter
    {


        void requestBankBranch();


    }
}
