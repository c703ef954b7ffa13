/*
 * Runs the delete request through RechargeDetailModel and turns each callback outcome into a view
 * call. A loading dialog opens in onStart and is hidden in onFinish. A reply with status 1 reports
 * success with the server message, and any other status shows the server message as an error. A
 * null reply, a failure or a network error all show the generic app_error string.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDeleteBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class RechargeDetailPresenter extends BasePresenter<RechargeDetailContract.IModel, RechargeDetailContract.IView> implements RechargeDetailContract.IPresenter {

    public RechargeDetailPresenter(RechargeDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected RechargeDetailContract.IModel createModel() {
        return new RechargeDetailModel();
    }

    @Override
    public void requestRechargeDelete(String yx_type, String yx_id) {
        mModel.requestRechargeDelete(yx_type, yx_id, new CallBack<RechargeDeleteBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text comes from the app-wide string resources rather than from the
                // view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(RechargeDeleteBean rechargeDeleteBean) {
                if (rechargeDeleteBean != null) {
                    int status = rechargeDeleteBean.status;
                    // Status 1 is the only success. For example, status 0 with message X shows X
                    // in the error dialog, and the detail page stays open.
                    if (status == 1) {
                        mView.onRechargeDeleteSuccess(rechargeDeleteBean.message);
                    } else {
                        mView.onServiceError(rechargeDeleteBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
