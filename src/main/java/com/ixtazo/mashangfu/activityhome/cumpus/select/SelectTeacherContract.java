/*
 * Groups the view, model and presenter interfaces of the teacher selection screen: the presenter
 * asks the model for a page of staff and reports the result through the view.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.select;

import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface SelectTeacherContract {

    interface IView extends IFunction {
        /**
         * Receives the error text for failed requests and for a non-success status.
         */
        void onAccountError(String message);
        void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList);
    }

    interface IModel extends IBaseModel {
        /**
         * page and limit are passed as strings and sent as form fields.
         */
        void requestStoreStaff(String school_id, String page, String limit,CallBack<StoreStaffBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestStoreStaff(String school_id, String page, String limit);
    }
}
