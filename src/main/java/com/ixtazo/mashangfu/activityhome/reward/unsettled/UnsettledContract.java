/*
 * MVP contract for the unsettled-rewards screen. The view asks the presenter for filter types or a
 * page of the list. The presenter forwards the request to the model with a CallBack, and results
 * return through the IView methods.
 */
package com.ixtazo.mashangfu.activityhome.reward.unsettled;

import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface UnsettledContract {
    /**
     * requestObtainList takes the page number and page size as strings. An empty or null
     * source_type means no filter, because the model then leaves that field out.
     */
    interface IPresenter extends IBasePresenter {
        /**
         * 类型筛选
         */
        void requestSelectType();

        /**
         * 请求收益列表
         */
        void requestObtainList(String source_type,String page,String p);
    }

    interface IModel extends IBaseModel {
        /**
         * 类型筛选
         */
        void requestSelectType(CallBack<SelectTypeBean> callBack);

        /**
         * 请求收益列表
         */
        void requestObtainList(String source_type,String page,String p,CallBack<RewardListBean> callBack);
    }

    /**
     * There is no list-error method; the presenter reports failures of both requests through
     * onSelectTypeError.
     */
    interface IView extends IFunction {
        /**
         * 类型筛选请求失败
         *
         * @param msg 信息
         */
        void onSelectTypeError(String msg);

        /**
         * 类型筛选请求成功
         * @param beanList
         */
        void onSelectTypeSuccess(List<SelectTypeBean.DataBean> beanList);

        /**
         * 收益界面数据
         * @param dataBean
         */
        void onObtainListSuccess(RewardListBean.DataBean dataBean);
    }
}
