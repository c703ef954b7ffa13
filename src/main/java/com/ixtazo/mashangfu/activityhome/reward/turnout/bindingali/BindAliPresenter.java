/*
 * Runs the Alipay bind request through BindAliModel and turns the callback into view calls. It
 * shows a loading dialog on start and calls onProvingCodeSuccess for status 1. It calls
 * onProvingCodeError with the server message for status 2 or -1, and with the generic app error
 * text for a null body, a failure or a network error. The dialog is hidden in onFinish.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BindAliPresenter extends BasePresenter<BindAliContract.IModel,BindAliContract.IView> implements BindAliContract.IPresenter {
    public BindAliPresenter(BindAliContract.IView iView) {
        super(iView);
    }

    @Override
    protected BindAliContract.IModel createModel() {
        return new BindAliModel();
    }

    @Override
    public void requestProvingCode(String alipay_account, String alipay_name) {
        mModel.requestProvingCode(alipay_account, alipay_name, new CallBack<ProvingCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.store_binding_email_loading));
            }

            @Override
            public void onSuccess(ProvingCodeBean invitationCodeBean) {
                // A null body is treated like a failed call and reported with the generic app
                // error text.
                if (invitationCodeBean!=null){
                    // Only statuses 1, 2 and -1 reach the view; any other status calls neither
                    // view method.
                    switch (invitationCodeBean.status) {
                        case 1:
                            mView.onProvingCodeSuccess();
                            break;
                        case 2:
                        case -1:
                            String message = invitationCodeBean.message;
                            mView.onProvingCodeError(message);
                            break;
                    }
                }else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
