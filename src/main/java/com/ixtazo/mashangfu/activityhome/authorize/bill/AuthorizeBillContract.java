/*
 * Defines the model, view and presenter roles for the authorization bill list. The presenter takes
 * the filter values with no callback, and the model receives them together with a CallBack for the
 * parsed bill response. Results reach the view as a data list, as a raw branch string, or as an
 * error message.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill;

import com.ixtazo.mashangfu.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface AuthorizeBillContract {
    interface IModel extends IBaseModel {
        /**
         * Returns the branch data as a raw String instead of a parsed bean, which matches
         * onBranchSearchSuccess taking a String.
         */
        void requestBankBranch(CallBack<String> iCallBack);

        /**
         * p and l are the paging values, sent to the server under those names; the presenter's
         * version calls them offset and limit.
         */
        void requestFlowing(String store_id, String merchant_id, String order_status, String ways_source, String time_start, String time_end,
                            String out_trade_no, String p, String l, CallBack<AuthorizeBillBean> iCallBack);
    }

    interface IView extends IFunction {
        void onBranchSearchSuccess(String branchData);

        void onStoreCallError(String callError);

        void onFlowingSuccess(List<AuthorizeBillBean.DataBean> dataBean);
    }

    interface IPresenter extends IBasePresenter {
        void requestBankBranch();

        void requestFlowing(String store_id, String merchant_id, String order_status, String ways_source, String time_start, String time_end,
                            String out_trade_no, String offset, String limit);
    }
}
