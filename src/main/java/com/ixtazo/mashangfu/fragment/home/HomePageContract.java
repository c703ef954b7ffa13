/*
 * Sets out the model-view-presenter contract for the home screen. HomePageFragment calls the
 * IPresenter methods, and the results come back through the IView callbacks it implements. Each
 * IModel method matches a presenter request, with a CallBack added for the result.
 */
package com.ixtazo.mashangfu.fragment.home;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.fragment.home.bean.IsSetBean;
import com.ixtazo.mashangfu.fragment.home.bean.ScanSuccessBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface HomePageContract {
    interface IModel extends IBaseModel {
        void requestHomeData(CallBack<HomePageBean> callBack);
        void requestHomeScan(String code, CallBack<ScanSuccessBean> callBack);
        /**
         * Delivers the raw response as a String; HomePageFragment.onUpDataSuccess parses it into
         * UpdataBean itself.
         */
        void requestUpData(String code, CallBack<String> callBack);
        void requestIsSet(String store_id, CallBack<IsSetBean> callBack);
        void requestMeStore(CallBack<MeStoreBean> callBack);
    }

    interface IView extends IFunction {
        /**
         * Receives only the data part of HomePageBean, which the fragment passes to both home-list
         * adapters.
         */
        void onHomeDataSuccess(HomePageBean.DataBean dataBean);
        void onHomeDataError(String msg);
        void onHomeScanSuccess(String msg);
        void onMeStoreSuccess(MeStoreBean.DataBean dataBean);
        void onUpDataSuccess(String json);
        void isSetSuccess(IsSetBean dataBean);
    }

    interface IPresenter extends IBasePresenter {
        void requestHomeData();
        void requestHomeScan(String code);
        void requestUpData(String code);
        void requestIsSet(String store_id);
        void requestMeStore();
    }
}
