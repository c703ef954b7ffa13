/*
 * Contract that ties the data screen's view, model and presenter together. The presenter takes a
 * store id or a branch-list request. The model answers through CallBack with DatasBean or
 * StoreManageBean. The view receives the day data, an error message or the branch list.
 */
package com.ixtazo.mashangfu.fragment.data;

import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.fragment.data.bean.DatasBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface DataContract {

    interface IView extends IFunction{
        void onDatasSuccess(DatasBean.DataBean result);
        void onDatasError(String msg);
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> result);
    }

    interface IModel extends IBaseModel {
        void requestDatas(String id,CallBack<DatasBean> callback);
        void requestBankBranch(CallBack<StoreManageBean> callback);
    }

    interface IPresenter extends IBasePresenter{
        void requestDatas(String id);
        void requestBankBranch();
    }
}
