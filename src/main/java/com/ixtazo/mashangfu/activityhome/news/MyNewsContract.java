package com.ixtazo.mashangfu.activityhome.news;

import com.ixtazo.mashangfu.activityhome.news.bean.MyNewsBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface MyNewsContract {

    interface IView extends IFunction {

        void onServiceError(String reason);

        void onServiceSuccess(List<MyNewsBean.DataBean> dataBeanList);
    }


    interface IPresenter extends IBasePresenter {

        void requestService();
    }

    interface IModel extends IBaseModel {

        void requestService(CallBack<MyNewsBean> callBack);
    }
}
