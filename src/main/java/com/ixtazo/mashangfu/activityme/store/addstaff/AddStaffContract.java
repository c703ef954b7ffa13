/*
 * Contract for the add-staff screen. The view passes the store id, role code, name, phone and
 * password to the presenter, which forwards them with a CallBack to the model; the reply uses
 * AddBranchBean and returns through onAddStaffSuccess or onAddStaffError.
 */
package com.ixtazo.mashangfu.activityme.store.addstaff;

import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface AddStaffContract {
    interface IPresenter extends IBasePresenter{
        void requestAddStaff(String store_id,String type, String name,String phone,String pwd);
    }
    interface IView extends IFunction{
        void onAddStaffError(String message);

        void onAddStaffSuccess();

        void onAddressSuccessDialog();
    }

    interface IModel extends IBaseModel{
        void requestAddStaff(String store_id,String type, String name,String phone,String pwd, CallBack<AddBranchBean> callBack);

    }
}
