/*
 * Runs the pay-password check for the view: it asks the model to send the sign and turns CallBack
 * events into view calls. A loading dialog is shown on start and hidden on finish. Status 1 means
 * success. Status 2 or -1 reports the server's message as an error. A null body, a failure or a
 * network error reports the generic app_error string.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.dialog;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ProvingPayPresenter extends BasePresenter<ProvingPayContract.IModel, ProvingPayContract.IView> implements ProvingPayContract.IPresenter {
    public ProvingPayPresenter(ProvingPayContract.IView iView) {
        super(iView);
    }

    @Override
    protected ProvingPayContract.IModel createModel() {
        return new ProvingPayModel();
    }

    @Override
    public void requestCheckPay(String sign) {
        mModel.requestCheckPay(sign, new CallBack<LoginPwdBean>() {

            @Override
            public void onStart(Disposable disposable) {
                // The loading text reuses the invitation_code_loading string resource.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean forgetPwdBean) {
                if (forgetPwdBean != null) {
                    int status = forgetPwdBean.status;
                    if (status == 1) {
                        mView.onCheckPaySuccess();
                    } else if (status == 2 || status == -1) {
                        mView.onCheckPayError(forgetPwdBean.message);

                    }
                } else {
                    mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
