/*
 * Defines the view, presenter and model roles for fetching payment types. The presenter takes a
 * school id, a page number p and a page size l, all as strings. The model adds a callback that
 * receives the raw PayTypeBean. The view receives either the list or an error message.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selecttype;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface SelectTypeContract {
    interface IView extends IFunction {
        /**
         * 支付类型失败
         */
        void onPayTypeError(String message);

        /**
         * 支付类型成功
         */
        void onPayTypeSuccess(List<PayTypeBean.DataBean> beanList);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * 缴费类型
         */
        void requestPayType(String school_id, String p, String l);
    }

    /**
     * The model hands back the whole PayTypeBean; the presenter checks its status and passes only
     * `data` or `message` on to the view.
     */
    interface IModel extends IBaseModel {
        /**
         * 缴费类型
         */
        void requestPayType(String school_id,String p, String l, CallBack<PayTypeBean> callBack);
    }
}
