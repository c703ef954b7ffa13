/*
 * Ties the screen's three layers together: the view calls IPresenter, the presenter calls IModel
 * with a CallBack, and results go back to the view through IView. It covers two operations,
 * fetching the code data and canceling.
 */
package com.ixtazo.mashangfu.activityme.setting.weixin;

import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.WeixinCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 微信通知
 */

public interface WeixinNoticeContract {
    interface IPresenter extends IBasePresenter {
        void requestWeixinCode();
        void requestCancel();
    }

    interface IModel extends IBaseModel {
        /**
         * Results come back through the CallBack instead of a return value, so the caller does not
         * wait on the request.
         */
        void requestWeixinCode(CallBack<WeixinCodeBean> callBack);
        void requestCancel(CallBack<CheckWeixinBean> callBack);
    }

    interface IView extends IFunction {
        void onWeixinCodeError(String msg);
        void onWeixinCodeSuccess(WeixinCodeBean.DataBean dataBean);
        /**
         * Receives the server's message for a successful cancel; failed cancels go through
         * onWeixinCodeError.
         */
        void onCancelSuccess(String msg);
    }
}
