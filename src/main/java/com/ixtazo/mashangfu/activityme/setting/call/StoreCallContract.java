/*
 * Defines the three roles in changing a store's short name. The view calls the presenter's
 * requestSettingCall, and the presenter calls the model's requestSettingCall with a callback. The
 * result returns to the view through one of its two methods.
 */
package com.ixtazo.mashangfu.activityme.setting.call;

import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface StoreCallContract {

    interface IModel extends IBaseModel{

        void requestSettingCall(String id, CallBack<StoreCallBean> callBack);

    }

    interface IView extends IFunction{

        void onSettingCallError(String message);

        void onSettingCallSuccess(String store_short_name);

    }

    interface IPresenter extends IBasePresenter{

        void requestSettingCall(String id);

    }
}
