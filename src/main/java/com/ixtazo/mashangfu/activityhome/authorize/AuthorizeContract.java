/*
 * Contract for the deposit pre-authorization screen. The presenter interface takes the view's
 * requests, and the model interface repeats each request with a CallBack parameter added. The view
 * interface receives the parsed replies and error messages. The activity calls these presenter
 * methods, and every reply path described for it ends in one of the IView methods.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

import com.ixtazo.mashangfu.activityhome.authorize.bean.AuthorizeBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface AuthorizeContract {
    /**
     * Callbacks from the presenter to the screen, covering scan replies, poll replies, the store
     * list and the cancel result.
     */
    interface IView extends IFunction {

        void onCollectMoneyError(String message);

        void onCollectScanError(String message);

        void onCollectScanSuccess(AuthorizeBean authorizeBean);

        void onJudgeIfSuccess(AuthorizeBean authorizeBean);

        void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList);

        void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean dataBean);
    }

    interface IPresenter extends IBasePresenter {
        void requestCollectScan(String store_id, String scanCode, String money, String remarks);

        void requestJudgeIfSuccess(String store_id, String out_trade_no);

        void requestBankBranch();

        void requestAuthorizeCacel(String store_id, String out_order_no);
    }

    /**
     * Network side of the contract, where each request hands its parsed reply to the CallBack it
     * is given.
     */
    interface IModel extends IBaseModel {
        void requestCollectScan(String store_id, String scanCode, String money, String remarks, CallBack<AuthorizeBean> callBack);

        void requestJudgeIfSuccess(String store_id, String out_trade_no, CallBack<AuthorizeBean> callBack);

        void requestBankBranch(CallBack<StoreManageBean> callBack);

        void requestAuthorizeCacel(String store_id, String out_order_no, CallBack<AuthorizeCacelBean> callBack);
    }

}
