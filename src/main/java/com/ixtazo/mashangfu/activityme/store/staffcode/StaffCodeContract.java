/*
 * Declares the three roles of the staff QR screen. The model issues the fetch and delete requests
 * with a callback. The presenter exposes the same two requests without one. The view receives the
 * fetched data, a delete confirmation, or an error message.
 */
package com.ixtazo.mashangfu.activityme.store.staffcode;

import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.staffcode.bean.StaffCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface StaffCodeContract {
    interface IModel extends IBaseModel{
        void requestModifyStaffCode(String store_id,String merchant_id,CallBack<StaffCodeBean> callBack);
        /**
         * The delete reply is parsed as ModifyBranchBean and only its status and message are read.
         */
        void requestDeteleStaffCode(String store_id,String merchant_id,CallBack<ModifyBranchBean> callBack);
    }
    interface IView extends IFunction{
        /**
         * This error method is shared by the fetch and delete requests.
         */
        void onModifyStaffCodeError(String message);
        void onModifyStaffCodeSuccess(StaffCodeBean.DataBean dataBean);
        void onDeteleStaffCodeSuccess();
    }
    interface IPresenter extends IBasePresenter {
        void requestModifyStaffCode(String store_id,String merchant_id);
        void requestDeteleStaffCode(String store_id,String merchant_id);

    }
}
