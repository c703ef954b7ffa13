/*
 * Defines the three roles of the collect-money screen. The view receives outcomes. The model
 * issues requests and reports back through a CallBack. The presenter mirrors the model's requests
 * without callbacks and turns each reply into a view call. Each presenter method takes the same
 * arguments as its model counterpart minus the CallBack, which the presenter supplies.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import com.ixtazo.mashangfu.activityhome.collect.bean.ChoiceChannelBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.CollectScanBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface CollectMoneyContract {
    interface IView extends IFunction{
        void onCollectMoneyError(String info);

        void onCollectScanSuccess(CollectScanBean collectScanBean);

        void onCollectScanError(String message);

        /**
         * Receives both the parsed channel list and the raw response text it was parsed from.
         */
        void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> data,String info);

        void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> data);
    }

    interface IModel extends IBaseModel{
        void requestCollectScan(String store_id, String scanCode, String money, String remarks, CallBack<CollectScanBean> callBack);

        /**
         * Delivers the raw response body as a String rather than a bean, leaving parsing to the
         * caller.
         */
        void requestChoiceChannel(CallBack<String> callBack);

        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id, CallBack<JudgeSuccessBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);
    }

    interface IPresenter extends IBasePresenter{
        void requestCollectScan(String store_id, String scanCode, String money, String remarks);

        void requestChoiceChannel();

        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id);

        void requestBankBranch();
    }
}
