/*
 * Defines three roles. The model fetches one page and reports through a CallBack. The presenter
 * takes the page number and page size as strings. The view receives either the rows or an error
 * message.
 */
package com.ixtazo.mashangfu.activityhome.service;

import com.ixtazo.mashangfu.activityhome.service.bean.ServiceBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface ServiceContract {
    interface IModel extends IBaseModel{
        void requestService(String page, String limit, CallBack<ServiceBean> callBack);
    }

    interface IView extends IFunction{
        void onServiceError(String error);

        void onServiceSuccess(List<ServiceBean.DataBean> serviceBeanList);
    }

    interface IPresenter extends IBasePresenter{
        void requestService(String page, String limit);
    }
}
