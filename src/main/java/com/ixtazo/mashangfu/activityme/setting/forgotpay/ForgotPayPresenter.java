/*
 * Drives the payment-password reset request and translates its outcome for the view. It shows a
 * loading dialog when the request starts and hides it in onFinish. Server status 1 counts as
 * success; statuses 2 and -1, a null body, failures and network errors are all reported as errors.
 */
package com.ixtazo.mashangfu.activityme.setting.forgotpay;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ForgotPayPresenter extends BasePresenter<ForgotPayContract.IModel, ForgotPayContract.IView> implements ForgotPayContract.IPresenter {

    public ForgotPayPresenter(ForgotPayContract.IView iView) {
        super(iView);

    }

    @Override
    protected ForgotPayContract.IModel createModel() {
        return new ForgotPayModel();
    }


    /**
     * The code argument is the encrypted payload built by the activity, passed through unchanged.
     */
    @Override
    public void requestModifyPay(String code) {
        mModel.requestModifyPay(code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Paired with hideLoadingDialog in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));//设置中的修改支付密码
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    // Status 1 is success, and 2 and -1 are errors carrying the server's message.
                    // For any other status neither view callback runs, so the entered digits are
                    // not reset.
                    switch (loginPwdBean.status) {
                        case 1:
                            mView.onModifyPaySuccess(loginPwdBean.message);
                            break;
                        case 2:
                            mView.onModifyPayError(loginPwdBean.message);
                            break;
                        case -1:
                            mView.onModifyPayError(loginPwdBean.message);
                            break;
                        default:
                            break;

                    }

                } else {
                    // A response with no body is treated like a failure and uses the generic
                    // app_error text.
                    mView.onModifyPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors both show the same generic message, so the view
                // cannot tell them apart.
                mView.onModifyPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyPayError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }
}
