/*
 * Declares the three roles of the flower-stages screen as nested interfaces. The presenter is
 * driven by the view's user actions. It calls the model's request methods with a CallBack, and
 * reports results back through the view's success and error callbacks. Presenter and model share
 * the same request names, and each model method adds a trailing callback parameter. Three model
 * requests hand back raw strings rather than parsed beans, so the presenter must parse those
 * itself.
 */
package com.ixtazo.mashangfu.activityhome.flower;

import android.app.Activity;

import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerFeilvBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerModeBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerStagesBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface FlowerStagesContract {

    /**
     * Extends IFunction, so whatever that base declares is also available to the presenter
     * alongside these result callbacks.
     */
    interface IView extends IFunction {
        void onFlowerModeSuccess(String aliNum, FlowerModeBean.DataBean dataBean);
        void onFlowerModeError(String errMsg);
        void onFlowerQishuSuccess(String quishuString);
        /**
         * The rate result arrives already reduced to a single double amount, not as the
         * FlowerFeilvBean the model returns.
         */
        void onFlowerFeilvSuccess(double amount);
        void onFlowerCodeSuccess(FlowerStagesBean.DataBean flowerNum);
        void onModeAliSuccess(String aliNum, String aliString);
        void onFlowerQishuDialog(int diaNum, String quishuString);
        /**
         * Scan success passes the whole FlowerStagesBean, whereas code success passes only its
         * DataBean.
         */
        void onFlowerScanSuccess(FlowerStagesBean flowerStagesBean);
        void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean);
        void onBranchSearchSuccess(String data);
        void onBearKehuSuccess();
        void onBearShanghuSuccess();
    }

    interface IPresenter extends IBasePresenter {
        //弹出对话框
        void modeDialog(Activity activity, String quishuName);
        void bearDialog(Activity activity);
        void flowerQishuDialog(Activity activity, String quishuName);

        void requestFlowerMode();
        void requestFlowerQishu();
        void requestFlowerFeilv(String quishuNum, String feilvTan);
        /**
         * Parameters are positional strings; the presenter must pass them in exactly the order the
         * model's matching method reads them.
         */
        void requestFlowerCode(String store_id, String ali_num, String flow_price, String jine, String quishu, String feiNum, String name, String keNum, String shangName);
        /**
         * Status check for a payment already started, keyed by the out_trade_no from an earlier
         * code or scan response.
         */
        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ali_num, String config_id);
        void requestFlowerScan(String store_id, String scan_num, String ali_num, String flow_price, String jine, String quishu, String feiNum, String name, String keNum, String shangName);

        void requestBankBranch();
    }

    /**
     * Every method is asynchronous: results come only through the CallBack, never as a return
     * value.
     */
    interface IModel extends IBaseModel {
        /**
         * Callbacks typed CallBack<String> receive the unparsed response body.
         */
        void requestFlowerMode(CallBack<String> commonFunction);
        void requestFlowerQishu(CallBack<String> commonFunction);
        void requestFlowerFeilv(String quishuNum, String feilvTan, CallBack<FlowerFeilvBean> commonFunction);
        void requestFlowerCode(String store_id, String ali_num, String flow_price, String jine, String quishu, String feiNum, String name, String keNum, String shangName, CallBack<FlowerStagesBean> commonFunction);
        void requestJudgeIfSuccess(String store_id, String out_trade_no, String ali_num, String config_id, CallBack<JudgeSuccessBean> commonFunction);
        void requestFlowerScan(String store_id, String scan_num, String ali_num, String price, String jine, String quishu, String feiNum, String name, String keNum, String shangName, CallBack<FlowerStagesBean> commonFunction);
        void requestBankBranch(CallBack<String> commonFunction);
    }
}
