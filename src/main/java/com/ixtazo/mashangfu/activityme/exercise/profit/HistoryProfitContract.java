/*
 * Defines the three roles of the paged history-profit list: the presenter forwards a request to
 * the model, and the outcome reaches the view either as a list or as an error message.
 */
package com.ixtazo.mashangfu.activityme.exercise.profit;

import com.ixtazo.mashangfu.activityme.exercise.bean.HistoryProfitBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface HistoryProfitContract {
    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
     */
    interface IModel extends IBaseModel {
        /**
         * Page and limit are passed as strings; the activity builds them from an int page counter
         * and a fixed size.
         */
        void requestHistoryProfit(String source, String page, String limit, CallBack<HistoryProfitBean> callBack);
    }

    /**
     * View视图层接口类
     */
    interface IView extends IFunction {
        void onHistoryProfitSuccess(List<HistoryProfitBean.DataBean> beanList);
        void onHistoryProfitError(String msg);
    }

    /**
     * Presenter层 控制器类
     */
    interface IPresenter extends IBasePresenter {
        void requestHistoryProfit(String source, String page, String limit);
    }
}
