/*
 * Defines the view, presenter and model roles for the withdrawal list. Page and limit travel as
 * strings from the presenter to the model, and the view receives either the page's records or an
 * error message.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface DetailListContract {
    interface IView extends IFunction{
        //流水列表
        void onDetailListError(String message);

        void onDetailListSuccess(List<DetailListBean.DataBean> beanList);
    }
    interface IPresenter extends IBasePresenter {
        void requestDetailList(String page, String limit);
    }
    interface IModel extends IBaseModel {
        void requestDetailList(String page, String limit, CallBack<DetailListBean> callBack);
    }
}
