/*
 * Defines the three roles of the staff-list screen: the view receives the loaded entries or an
 * error text, the presenter takes a store id, and the model performs the request and reports
 * through a CallBack of StoreStaffBean.
 */
package com.ixtazo.mashangfu.activityme.store.staff;

import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface StoreStaffContract {

    interface IView extends IFunction {

        void onStoreStaffError(String error);

        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList);

    }

    interface IPresenter extends IBasePresenter {

        void requestStoreStaff(String store_id);

    }

    interface IModel extends IBaseModel {

        void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack);

    }
}
