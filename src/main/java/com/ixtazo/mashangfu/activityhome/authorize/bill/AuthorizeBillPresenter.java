/*
 * Connects the authorize bill screen to its model: each request method hands its arguments to the
 * model with a CallBack, and that callback's success handler checks the response status and sends
 * either the payload or an error text to the view. Status 1 counts as success, while 2 and -1 pass
 * the server message to onStoreCallError. Failures, network errors and a null body all show the
 * generic app_error string. The flowing request also wraps the call in a loading dialog, shown
 * when the call starts and hidden when it finishes.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AuthorizeBillPresenter extends BasePresenter<AuthorizeBillContract.IModel, AuthorizeBillContract.IView> implements AuthorizeBillContract.IPresenter {

    public AuthorizeBillPresenter(AuthorizeBillContract.IView iView) {
        super(iView);
    }

    @Override
    protected AuthorizeBillContract.IModel createModel() {
        // Supplies the model that the request methods below reach through mModel.
        return new AuthorizeBillModel();
    }

    @Override
    public void requestBankBranch() {


        // The response arrives as raw JSON text and is parsed here only to read status and
        // message; on success the unparsed string, not the parsed bean, goes to the view.
        mModel.requestBankBranch(new CallBack<String>() {

            @Override
            public void onSuccess(String bankBranchBean) {
                Gson gson = new Gson();
                StoreManageBean beann = gson.fromJson(bankBranchBean, StoreManageBean.class);
                if (beann != null) {
                    int status = beann.status;
                    // Any status other than 1, 2 or -1 matches no case, so the view gets no
                    // callback at all.
                    switch (status) {
                        case 1:
                            mView.onBranchSearchSuccess(bankBranchBean);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(beann.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

        });
    }

    @Override
    public void requestFlowing(String store_id, String merchant_id, String order_status, String ways_source, String time_start, String time_end, String out_trade_no, String page, String limit) {


        // All nine filter and paging values pass through unchanged as strings; this presenter adds
        // no checks or defaults.
        mModel.requestFlowing(store_id, merchant_id, order_status, ways_source, time_start, time_end, out_trade_no, page, limit, new CallBack<AuthorizeBillBean>() {
            @Override
            public void onStart(Disposable disposable) {

                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onFinish() {

                mView.hideLoadingDialog();
            }

            @Override
            public void onSuccess(AuthorizeBillBean statusBean) {
                if (statusBean != null) {
                    int status = statusBean.status;
                    switch (status) {
                        case 1:
                            // Only the data list reaches the view, and the other response fields
                            // are dropped here.
                            mView.onFlowingSuccess(statusBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(statusBean.message);
                            break;
                    }

                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }


            }

            @Override
            public void onFailure(Throwable error) {

                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {

                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
