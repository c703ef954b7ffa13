/*
 * Sends a new payment password through the model and turns the callback outcome into view calls. A
 * loading dialog is shown on onStart and hidden on onFinish. A non-null response with status 1
 * passes the server message to the success callback, and status 2 or -1 passes it to the error
 * callback. A null response, onFailure and onNetError all report the generic app_error string
 * instead.
 */
package com.ixtazo.mashangfu.activityme.setting.newpaypwd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class NewsPayPwdPresenter extends BasePresenter<NewsPayPwdContract.IModel, NewsPayPwdContract.IView> implements NewsPayPwdContract.IPresenter {

    public NewsPayPwdPresenter(NewsPayPwdContract.IView iView) {
        super(iView);
    }

    @Override
    protected NewsPayPwdContract.IModel createModel() {
        // Called by BasePresenter to supply mModel, which requestSettingNewPay uses below.
        return new NewsPayPwdModel();
    }

    @Override
    public void requestSettingNewPay(String passwd) {
        mModel.requestSettingNewPay(passwd, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                // A status other than 1, 2 or -1 reaches neither view callback, so the user sees
                // no message for it.
                if (loginPwdBean != null) {
                    int status = loginPwdBean.status;
                    if (status == 1) {
                        mView.onSettingNewPaySuccess(loginPwdBean.message);
                    } else if (status == 2 || status == -1) {
                        mView.onSettingNewPayError(loginPwdBean.message);
                    }
                } else {
                    mView.onSettingNewPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onSettingNewPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onSettingNewPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
