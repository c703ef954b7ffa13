/*
 * Declares the three roles of the order-detail screen. The model fetches a ProjectDetailBean by
 * order number, the presenter is called with that number, and the view receives either the bean's
 * data or an error message string.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ProjectDetailBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ProjectDetailContract {
    interface IModel extends IBaseModel{
        void requestProjectDetail(String out_trade_no, CallBack<ProjectDetailBean> callBack);
    }

    interface IView extends IFunction{
        void onProjectDetailSuccess(ProjectDetailBean.DataBean data);

        void onProjectDetailError(String message);
    }

    interface IPresenter extends IBasePresenter{
        void requestProjectDetail(String out_trade_no);
    }
}
