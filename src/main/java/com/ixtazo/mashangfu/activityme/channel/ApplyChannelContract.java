/*
 * Defines the channel application list flow: the view asks the presenter, the presenter calls the
 * model with a callback, and the result comes back to the view as the whole bean or as an error
 * message.
 */
package com.ixtazo.mashangfu.activityme.channel;

import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ApplyChannelContract {
    interface IModel extends IBaseModel {
        //  渠道申请接口
        void requestApplyChannel(CallBack<ApplyChannelBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        //  渠道申请
        void requestApplyChannel();
    }

    interface IView extends IFunction {
        //  渠道申请成功
        void onApplyChannelSuccess(ApplyChannelBean applyChannelBean);

        //  渠道申请失败
        void onApplyChannelError(String message);
    }
}
