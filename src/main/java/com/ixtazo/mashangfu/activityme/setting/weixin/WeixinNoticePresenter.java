/*
 * Turns the two model requests into view updates. Each request shows a loading dialog in onStart
 * and hides it in onFinish. A reply with status 1 goes to the matching success method, while
 * status 2 or -1, a null reply, a failure or a network error all end in onWeixinCodeError: with
 * the server's message for the two status codes and the generic app_error string otherwise. A
 * reply with any other status calls neither view method.
 */
package com.ixtazo.mashangfu.activityme.setting.weixin;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.WeixinCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 微信通知
 */

public class WeixinNoticePresenter extends BasePresenter<WeixinNoticeContract.IModel, WeixinNoticeContract.IView> implements WeixinNoticeContract.IPresenter {
    public WeixinNoticePresenter(WeixinNoticeContract.IView iView) {
        // The base class keeps the view that the callbacks below report to.
        super(iView);
    }

    @Override
    protected WeixinNoticeContract.IModel createModel() {
        return new WeixinNoticeModel();
    }

    @Override
    public void requestWeixinCode() {
        mModel.requestWeixinCode(new CallBack<WeixinCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text is read through the app manager rather than the view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(WeixinCodeBean bean) {
                if (null != bean) {
                    // Status 2 and -1 share one branch by falling through to the same call.
                    switch (bean.status) {
                        case 1://成功
                            mView.onWeixinCodeSuccess(bean.data);
                            break;
                        case 2://失败
                        case -1:
                            mView.onWeixinCodeError(bean.message);
                            break;
                    }
                } else {
                    // A null reply is handled the same way as a network failure.
                    mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                // Hides the dialog opened in onStart.
                mView.hideLoadingDialog();
            }
            @Override
            public void onNetError() {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCancel() {
        // Same flow as requestWeixinCode, except that status 1 closes the screen through
        // onCancelSuccess.
        mModel.requestCancel(new CallBack<CheckWeixinBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckWeixinBean bean) {
                if (null != bean) {
                    switch (bean.status) {
                        case 1://成功
                            mView.onCancelSuccess(bean.message);
                            break;
                        case 2://失败
                        case -1:
                            // Cancel failures reuse the code-error method, so the user sees the
                            // same prompt dialog.
                            mView.onWeixinCodeError(bean.message);
                            break;
                    }
                } else {
                    mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
            @Override
            public void onNetError() {
                mView.onWeixinCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
