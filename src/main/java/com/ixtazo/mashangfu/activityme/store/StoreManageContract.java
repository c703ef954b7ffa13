/*
 * Declares the view, presenter and model roles for the store list. The view asks the presenter for
 * a page, the presenter asks the model with a callback, and the view gets back either a list or an
 * error message.
 */
package com.ixtazo.mashangfu.activityme.store;

import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface StoreManageContract {

    interface IView extends IFunction{
        void onBranchSearchError(String message);
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);
    }
    interface IPresenter extends IBasePresenter{
        void requestBankBranch(String p,String l);
    }
    interface IModel extends IBaseModel{
       void requestBankBranch(String p, String l,CallBack<StoreManageBean> callBack);
    }
}
