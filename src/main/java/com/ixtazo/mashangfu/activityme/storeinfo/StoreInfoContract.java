/*
 * Declares the three roles of the store-info screen. The view receives results, the presenter
 * offers the requests the view starts, and the model performs each network call and reports
 * through a CallBack. Each presenter request maps to the model method of the same name.
 */
package com.ixtazo.mashangfu.activityme.storeinfo;

import com.ixtazo.mashangfu.activityme.storeinfo.bean.BindWeixinBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.CheckStoreBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreWeixinBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface StoreInfoContract {
    //视图接口
    interface IView extends IFunction {

        /**
         * Error sink that the presenter uses for every request's failure, not only the email
         * request.
         */
        void onStoreEmailError(String msg);

        void onStoreEmailSuccess(StoreEmailBean.DataBean data);

        /**
         * Carries the result of requestStoreWeixin.
         */
        void onStoreWeixinSuccess(StoreWeixinBean.DataBean data);

        void onBindWeixinSuccess();

        void onCheckStoreSuccess(CheckStoreBean.DataBean data);
    }

    //视图管理器接口
    interface IPresenter extends IBasePresenter {

        void requestStoreEmail();

        void requestStoreWeixin();

        /**
         * str is the value the model sends as wx_openid.
         */
        void requestBindWeixin(String str);

        void requestCheckStore();
    }

    //模型接口
    interface IModel extends IBaseModel {

        void requestStoreEmail(CallBack<StoreEmailBean> call);

        void requestStoreWeixin(CallBack<StoreWeixinBean> call);

        void requestBindWeixin(String str, CallBack<BindWeixinBean> call);

        /**
         * Each model method reports asynchronously through call instead of returning a value.
         */
        void requestCheckStore(CallBack<CheckStoreBean> call);
    }
}
