/*
 * Declares the three roles of the settings screen's model-view-presenter split. IModel issues the
 * network calls and reports through CallBack. IPresenter exposes the same requests to the activity
 * without callbacks, and IView receives each result.
 */
package com.ixtazo.mashangfu.activityme.setting;

import com.ixtazo.mashangfu.activityme.setting.bean.BindCodeBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckPayBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface SettingContract {
    interface IModel extends IBaseModel {
        //服务商热线
        void requestStoreCall(CallBack<StoreCallBean> callBack);
        //是否设置过支付密码
        void requestCheckPay(CallBack<CheckPayBean> callBack);
        //微信通知是否开启
        void requestCheckWeixin(CallBack<CheckWeixinBean> callBack);
        //收款门店查询
        void requestBankBranch(CallBack<String> callBack);
        //扫描绑定
        void requestBingCode(String code, String store_ids, String merchant_ids, CallBack<BindCodeBean> callBack);


    }

    interface IView extends IFunction {
        //服务商反馈热线

        void onStoreCallSuccess(StoreCallBean.DataBean dataBean);
        /**
         * Only the service-hotline request has a dedicated error callback in this view.
         */
        void onStoreCallError(String errorMsg);

        void onCheckPaySuccess(CheckPayBean.DataBean dataBean);

        void onCheckWeixinSuccess(CheckWeixinBean.DataBean dataBean);

        /**
         * Receives the store list as an unparsed string rather than a bean.
         */
        void onBranchSearchSuccess(String beanList);

        void onBindCodeSuccess(String msg);
    }

    interface IPresenter extends IBasePresenter {
        //服务商反馈热线
        void requestStoreCall();
        //是否设置过支付密码
        void requestCheckPay();
        //微信通知是否开启
        void requestCheckWeixin();
        //收款门店查询
        void requestBankBranch();

        //扫描绑定
        void requestBingCode(String codedContent, String store_id, String merchant_id);

    }
}
