/*
 * Declares the three roles of the payment-code screen. The view receives the code, the channel
 * choice and the order status, the presenter starts requests and the channel dialog, and the model
 * sends the two server requests and answers through CallBack.
 */
package com.ixtazo.mashangfu.activityhome.collect.code;

import android.app.Activity;

import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 二维码， 契约类
 */
public interface CollectCodeContract {
    interface IView extends IFunction{
        void onCollectCodeError(String message);

        void onCollectCodeSuccess(CollectCodeBean.DataBean data);

        /**
         * type becomes the new ways_type for the next code request, and way_name is the channel's
         * source string.
         */
        void onChoiceChannelDialog(String type, String way_name);

        void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean);
    }

    interface IPresenter extends IBasePresenter{
        void requsetCollectCode(String coll_store,String type,String amount,String remarks);

        /**
         * bean is the raw channel-list string that the activity received from its intent.
         */
        void choiceChannelDialog(Activity activity, String bean, String ways_type);

        void requestFlowerDetails(String out_trade_no);
    }

    interface IModel extends IBaseModel{
        void requsetCollectCode(String coll_store, String ways_type, String amount, String remarks, CallBack<CollectCodeBean> callBack);

        void requestFlowerDetails(String out_trade_no,CallBack<FlowDetailsBean> callBack);
    }
}
