/*
 * Declares the three roles for staff details. The view asks the presenter to modify or delete, and
 * the presenter passes the same fields to the model along with a CallBack of ModifyBranchBean. The
 * outcome is reported back through the view's three methods.
 */
package com.ixtazo.mashangfu.activityme.store.staffdetails;

import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface StaffDetailsContract {
    interface IModel extends IBaseModel{
        /**
         * The model receives the callback directly, and the presenter supplies it, so the network
         * result never bypasses the presenter.
         */
        void requestModifyStaff(String store_id,String merchant_id,String type,String name,String phone,
                                String password, CallBack<ModifyBranchBean> callBack);
        void requestDeteleStaff(String store_id,String merchant_id,CallBack<ModifyBranchBean> callBack);
    }
    interface IView extends IFunction{
        /**
         * This single error method serves both modify and delete failures.
         */
        void onModifyStaffError(String message);
        void onModifyStaffSuccess();
        void onDeteleStaffSuccess();
    }
    interface IPresenter extends IBasePresenter{
        void requestModifyStaff(String store_id,String merchant_id,String type,String name,String phone,
                                String password);
        void requestDeteleStaff(String store_id,String merchant_id);
    }
}
