/*
 * Defines the three roles of the channel-detail screen. The view asks the presenter to
 * requestApplyDetail, the presenter asks the model with a CallBack, and the result returns to the
 * view through onApplyDetailSuccess or onApplyDetailError.
 */
package com.ixtazo.mashangfu.activityme.channel.detail;

import com.ixtazo.mashangfu.activityme.channel.detail.bean.ApplyDetailBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ApplyDetailContract {
    interface IPresenter extends IBasePresenter {
        void requestApplyDetail(String store_id, String company);
    }
    interface IModel extends IBaseModel {
        void requestApplyDetail(String store_id, String company, CallBack<ApplyDetailBean> callBack);
    }
    interface IView extends IFunction {
        void onApplyDetailError(String message);
        void onApplyDetailSuccess(ApplyDetailBean bean);
    }
}
