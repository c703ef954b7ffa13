/*
 * Runs the recharge request for the view and turns each callback event into a view update. A
 * loading dialog is shown on start and hidden on finish. A bean with status 1 counts as success. A
 * bean with any other status sends its own message to onServiceError, while a null bean, a failure
 * or a network error sends the generic app_error text instead.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeResultBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class RechargeSetPresenter extends BasePresenter<RechargeSetContract.IModel,RechargeSetContract.IView> implements RechargeSetContract.IPresenter {
    public RechargeSetPresenter(RechargeSetContract.IView view) {
        super(view);
    }

    @Override
    protected RechargeSetContract.IModel createModel() {
        return new RechargeSetModel();
    }

    @Override
    public void requestRechargeResult(String store_ids, String cz_list, String b_time, String e_time) {
        mModel.requestRechargeResult(store_ids, cz_list, b_time, e_time, new CallBack<RechargeResultBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(RechargeResultBean rechargeResultBean) {
                if (rechargeResultBean != null){
                    // Only status 1 counts as success; a bean with status 0 shows its server
                    // message as an error.
                    if (rechargeResultBean.status == 1){
                        mView.onMarketManagerSuccess(rechargeResultBean);
                    }else {
                        mView.onServiceError(rechargeResultBean.message);
                    }
                }else {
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
