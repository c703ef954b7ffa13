/*
 * Drives the login-password change and translates the response for the view. It shows a loading
 * dialog when the request starts and hides it in onFinish. Server status 1 maps to
 * onLoginPwdSuccess; statuses 2 and -1, a null body, failures and network errors map to
 * onLoginPwdError.
 */
package com.ixtazo.mashangfu.activityme.setting.loginpwd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class LoginPwdPresenter extends BasePresenter<LoginPwdContract.IModel, LoginPwdContract.IView> implements LoginPwdContract.IPresenter {

    public LoginPwdPresenter(LoginPwdContract.IView iView) {
        super(iView);

    }

    @Override
    protected LoginPwdContract.IModel createModel() {
        return new LoginPwdModel();
    }


    @Override
    public void requestSLoginPwd(String oldpassword, String newpassword, String newpassword_confirmed) {
        mModel.requestLoginPwd(oldpassword, newpassword, newpassword_confirmed, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text comes from the fotgot_pwd_loading string resource and is
                // removed by hideLoadingDialog in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));//找回密码
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    // Status 1 takes no message and triggers success. Statuses 2 and -1 pass the
                    // server's message to the error dialog. Any other status reaches neither
                    // callback, so the form stays as it is with no prompt.
                    switch (loginPwdBean.status) {
                        case 1:
                            mView.onLoginPwdSuccess();
                            break;
                        case 2:
                            mView.onLoginPwdError(loginPwdBean.message);
                            break;
                        case -1:
                            mView.onLoginPwdError(loginPwdBean.message);
                            break;
                        default:
                            break;

                    }

                } else {
                    // A response with no body gets the generic app_error text instead of a server
                    // message.
                    mView.onLoginPwdError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors share the same generic message, so the user sees the
                // same prompt for both.
                mView.onLoginPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginPwdError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }
}
