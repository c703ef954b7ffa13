/*
 * Runs the current-password check through the model and turns the outcome into view calls. A
 * loading dialog spans the request. Status 1 means success, and status 2 or -1 passes the server's
 * message to the view. A null body, a failure or a network error all show the generic app_error
 * text.
 */
package com.ixtazo.mashangfu.activityme.setting.modifypay;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ModifyPaymentPresenter extends BasePresenter<ModifyPaymentContract.IModel,ModifyPaymentContract.IView> implements ModifyPaymentContract.IPresenter{

    public ModifyPaymentPresenter(ModifyPaymentContract.IView iView) {
        super(iView);
    }

    @Override
    protected ModifyPaymentContract.IModel createModel() {
        return new ModifyPaymentModel();
    }

    @Override
    public void requestCheckPay(String sign) {
        mModel.requestCheckPay(sign, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog opened here is closed in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                // Statuses other than 1, 2 and -1 reach neither view callback, so the entered
                // digits and boxes stay as they are.
                if (loginPwdBean != null) {
                    int status = loginPwdBean.status;
                    if (status == 1){
                        mView.onCheckPaySuccess();
                    } else if (status == 2 || status == -1){
                        mView.onCheckPayError(loginPwdBean.message);
                    }
                }else {
                    mView.onCheckPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures and network errors share the same generic text, so the view cannot tell
                // them apart.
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
