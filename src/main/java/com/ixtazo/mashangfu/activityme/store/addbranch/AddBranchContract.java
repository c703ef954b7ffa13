/*
 * Contract that ties the add-branch screen, presenter and model together: the view asks the
 * presenter to add a branch or load addresses, the presenter calls the matching model method with
 * a CallBack, and results return through the view's success and error methods.
 */
package com.ixtazo.mashangfu.activityme.store.addbranch;

import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface AddBranchContract {
    interface IPresenter extends IBasePresenter{
        void requestAddBranch(String name,String cerate_store_type);

        void requestAddress(String id);
    }
    interface IView extends IFunction{
        void onAddBranchError(String message);

        void onBranchSearchSuccess();

        void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);

        void onAddressSuccessDialog();
    }

    interface IModel extends IBaseModel{
        void requestAddBranch(String name,String cerate_store_type, CallBack<AddBranchBean> callBack);

        /**
         * The presenter passes its id argument straight through as this type argument.
         */
        void requestAddress(String type, CallBack<StoreAddressBean> callBack);

    }
}
