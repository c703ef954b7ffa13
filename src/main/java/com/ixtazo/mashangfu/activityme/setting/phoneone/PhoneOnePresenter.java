/*
 * Turns the model's response into one of the view's two outcomes and shows a loading dialog while
 * the request is running. The callback's onStart opens the dialog and onFinish closes it. A
 * response with status 1 leads to onPhoneOneSuccess; status 2 or -1 leads to onPhoneOneError with
 * the server's message.
 */
package com.ixtazo.mashangfu.activityme.setting.phoneone;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PhoneOnePresenter extends BasePresenter<PhoneOneContract.IModel, PhoneOneContract.IView> implements PhoneOneContract.IPresenter {
    public PhoneOnePresenter(PhoneOneContract.IView iView) {
        super(iView);
    }

    @Override
    protected PhoneOneContract.IModel createModel() {
        return new PhoneOneModel();
    }

    /**
     * 网络请求
     */
    @Override
    public void requestPhoneOne(String tokenPwd) {
        mModel.requestPhoneOne(tokenPwd, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text is taken from the application-level manager rather than the
                // view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    int status = loginPwdBean.status;   //状态码
                    // Status 1 lets the flow continue to step two; any status other than 1, 2 or
                    // -1 produces no view callback at all.
                    if (status == 1) {
                        mView.onPhoneOneSuccess();
                    } else if (status == 2 || status == -1) {
                        mView.onPhoneOneError(loginPwdBean.message);
                    }
                } else {
                    // A null body is reported with the generic error string, the same as a failure
                    // or a network error.
                    mView.onPhoneOneError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPhoneOneError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneOneError(MyApplication.getAppManager().getString(R.string.app_error));
            }


        });
    }
}
