/*
 * Declares the view, presenter and model roles of the me screen. Each presenter request (list,
 * store, icon change) has a model method of the same name that reports through a CallBack, and the
 * view receives the outcomes.
 */
package com.ixtazo.mashangfu.fragment.me;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.fragment.me.bean.MeListBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.fragment.me.bean.MedifyIconBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface MeContract {


    interface IView extends IFunction {

        /**
         * Only the list request has an error method on the view.
         */
        void onMeListError(String error);

        void onMeListSuccess(List<MeListBean.DataBean> beanList);

        void onMeStoreSuccess(MeStoreBean.DataBean dataBean);

        void onMedifyIconSuccess(String msg);

    }


    interface IPresenter extends IBasePresenter {

        void requestMeList();

        void requestMeStore();

        void requestMedifyIcon( String logo);
    }

    interface IModel extends IBaseModel {

        void requestMeList(CallBack<MeListBean> callBack);

        void requestMeStore(CallBack<MeStoreBean> callBack);

        void requestMedifyIcon(String logo, CallBack<MedifyIconBean> callBack);

    }

}
