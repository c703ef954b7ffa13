/*
 * Runs the store request through the model and turns its callback events into view calls. A
 * loading dialog is shown at start and hidden on finish. A reply with status 1 goes to
 * onMarketManagerSuccess. Any other status, a null body, a failure or a network error goes to
 * onServiceError, with either the server's message or a generic error string.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.store;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class RechargeStorePresenter extends BasePresenter<RechargeStoreContract.IModel,RechargeStoreContract.IView> implements RechargeStoreContract.IPresenter {

    public RechargeStorePresenter(RechargeStoreContract.IView iView) {
        super(iView);
    }

    @Override
    protected RechargeStoreContract.IModel createModel() {
        return new RechargeStoreModel();
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<RechargeStoreBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(RechargeStoreBean rechargeStoreBean) {
                // A null body is handled like a network failure and shows the generic app_error
                // text.
                if (rechargeStoreBean!=null){
                    if (rechargeStoreBean.status==1){
                        mView.onMarketManagerSuccess(rechargeStoreBean);
                    }else{
                        // Any status other than 1 passes the server's own message on to the view.
                        mView.onServiceError(rechargeStoreBean.message);
                    }
                }else{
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
