/*
 * Ties the settle-mode screen, its presenter and its model together. The activity calls the
 * presenter, the presenter calls the model with a callback, and the outcome returns to the view
 * through one of the IView methods. Every failure, whichever the request, goes to onModeTypeError.
 * Each ways_type parameter carries the brand company id in every call shown.
 */
package com.ixtazo.mashangfu.activityme.channel.mode;

import android.app.Activity;

import com.ixtazo.mashangfu.activityme.channel.mode.bean.ModeTypeBean;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface SettleModeContract {
    interface IModel extends IBaseModel {
        void requestModeType(String ways_type, CallBack<String> callBack);

        void requestPhoneCode(String ways_type, String phone, Activity activity, CallBack<InvitationCodeBean> callBack);

        void requestSettleMode(String store_id, String ways_type, String code, String mode_type, CallBack<AddBranchBean> callBack);
    }

    interface IView extends IFunction {
        void onModeTypeError(String message);

        /**
         * beanList is the raw reply JSON, passed with the parsed list so the picker can rebuild
         * the list later.
         */
        void onModeTypeSuccess(String beanList, List<ModeTypeBean.DataBean> dataBeanList);

        void onModeTypeDialogSuccess(ModeTypeBean.DataBean dataBean);

        void onPhoneCodeSuccess(String mes);

        void onSettleModeSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestModeType(String ways_type);

        void requestModeTypeDialog(Activity activity, String dataBean);

        void requestPhoneCode(String ways_type, String phone, Activity activity);

        void requestSettleMode(String store_id, String ways_type, String code, String mode_type);
    }
}
