/*
 * Declares the three roles of the store QR-code screen: the view receives either the code data or
 * an error message, the presenter starts a request from a store id, and the model performs it and
 * reports through a CallBack.
 */
package com.ixtazo.mashangfu.activityme.store.storecode;

import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface StoreCodeContract {
    public interface IView extends IFunction {
        void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean);

        void onCollectCodeError(String msg);
    }

    public interface IPresenter extends IBasePresenter {
        void requsetCollectCode(String store_id);
    }

    public interface IModel extends IBaseModel {
        void requsetCollectCode(String store_id, CallBack<CollectCodeBean> callBack);
    }
}
