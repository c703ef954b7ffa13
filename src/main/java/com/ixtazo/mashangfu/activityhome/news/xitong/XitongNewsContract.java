/*
 * Declares the three roles of the notice list screen. The model issues the network request with a
 * callback, the presenter exposes that request to the view, and the view receives either the data
 * list or an error message.
 */
package com.ixtazo.mashangfu.activityhome.news.xitong;

import com.ixtazo.mashangfu.activityhome.news.bean.TongzhiBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

/**
 * 系统通知的契约接口
 */
public interface XitongNewsContract {

    interface IModel extends IBaseModel {
        //请求通知列表
        void requestTongzhi(String page, String limit, CallBack<TongzhiBean> callBack);

    }

    interface IView extends IFunction {
        //请求通知列表的结果回调
        void onTongzhiError(String message);

        void onTongzhiSuccess(List<TongzhiBean.DataBean> tongzhiBean);


    }

    interface IPresenter extends IBasePresenter {
        //请求通知列表
        void requestTongzhi(String page, String limit);

    }

}
