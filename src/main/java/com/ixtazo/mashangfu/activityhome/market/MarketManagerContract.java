/*
 * Declares the three roles of the market screen. The activity calls the presenter methods, the
 * presenter calls the model methods with a CallBack, and the presenter reports back through the
 * view methods. Each request has a matching success callback on the view. Failures are reported as
 * a message string through onServiceError or onManagerError.
 */
package com.ixtazo.mashangfu.activityhome.market;

import com.ixtazo.mashangfu.activityhome.market.bean.MarketManagerBean;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDetailBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface MarketManagerContract {
    interface IModel extends IBaseModel {
        /**
         * Unlike the other two requests, the branch list comes back as an unparsed String, which
         * the view passes straight to its store dialog.
         */
        void requestBankBranch(CallBack<String> requestStatusBack);
        void  requestMarketManager(String store_id,CallBack<MarketManagerBean> requestStatusBack);
        void requestRechargeDetail(String yx_type,String yx_id,CallBack<RechargeDetailBean>requestStatusBack);
    }

    /**
     * Every method is a result delivery, and the activity implements all five.
     */
    interface IView extends IFunction {
        void onServiceError(String message);
        void onManagerError(String message);
        void onBranchSearchSuccess(String bean);
        void onMarketManagerSuccess(List<MarketManagerBean.DataBean> beanList);
        void onRechargeDetailSuccess(RechargeDetailBean.MemberCzSetBean beanList);

    }
    interface IPresenter extends IBasePresenter {
        void requestBankBranch();
        /**
         * An empty store_id is what the activity sends before any store is chosen.
         */
        void requestMarketManager(String store_id);
        void requestRechargeDetail(String yx_type,String yx_id);

    }
}
