/*
 * Binds the staff-picker screen, its presenter and its model. The view asks the presenter for a
 * store's staff. The presenter calls the model with a CallBack<StoreStaffBean>. The result returns
 * as onStoreStaffSuccess with the list or onAccountError with a message.
 */
package com.ixtazo.mashangfu.activityme.equipment.staff;

import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface EquStaffContract {
    interface IView extends IFunction {

        void onAccountError(String message);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList);
    }

    interface IModel extends IBaseModel {
        //数据请求需要传递的参数
        //回调需要的参数
        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        //view调用的参数，由Presenter调Model

        void requestStoreStaff(String store_id);
    }
}
