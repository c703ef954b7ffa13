/*
 * Declares the three roles behind the payment-type list. The presenter takes a school id, a page
 * and a row count as strings; the model takes the same values and reports a PayTypeBean through a
 * CallBack; the view receives either an error message or a list of DataBean.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface PayTypeContract {
    interface IPresenter extends IBasePresenter {
        /**
         * The page and row count are strings, for example "1" and "15".
         */
        void requestPayType(String school_id,String page,String rows);

    }

    interface IModel extends IBaseModel {
        void requestPayType(String school_id,String page,String rows, CallBack<PayTypeBean> callBack);
    }

    interface IView extends IFunction {
        void onPayTypeError(String msg);
        /**
         * The list may be null; PayTypeActivity treats null the same as empty.
         */
        void onPayTypeSuccess(List<PayTypeBean.DataBean> dataBean);
    }
}
