/*
 * Runs the password reset through the model and maps its CallBack events to the view. onStart
 * shows the fotgot_pwd_loading dialog and onFinish hides it. On status 1 it first stores the login
 * data through LoginStorageUtils.loginStorage, using the phone and the returned bean, and then
 * calls onForgotPwdSuccess. Statuses 2 and -1 pass the server message to onForgotPwdError. A null
 * bean, a failure or a network error shows the app_error text. Any other status value reaches
 * neither view method.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdthree;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.LoginStorageUtils;

import io.reactivex.disposables.Disposable;

/**
 * 忘记登录密码
 */

public class ForgotPwdThreePresenter extends BasePresenter<ForgotPwdThreeContract.IModel, ForgotPwdThreeContract.IView> implements ForgotPwdThreeContract.IPresenter {
    public ForgotPwdThreePresenter(ForgotPwdThreeContract.IView iView) {
        super(iView);
    }

    @Override
    protected ForgotPwdThreeContract.IModel createModel() {
        return new ForgotPwdThreeModel();
    }

    //修改密码
    @Override
    public void requestForgotPwd(String phone, String password, String phoneCode) {
        mModel.requestForgotPwd(phone, password, phoneCode, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(LoginBean register) {
                if (register != null) {
                    switch (register.status) {
                        case 1://修改密码成功
                            //保存用户信息
                            LoginStorageUtils.loginStorage(phone, register);
                            mView.onForgotPwdSuccess();
                            break;
                        case 2://提示
                        // Status 2 and status -1 share one branch; both show the server's message
                        // in the prompt dialog.
                        case -1:
                            mView.onForgotPwdError(register.message);
                            break;
                    }
                } else {
                    //修改密码失败
                    mView.onForgotPwdError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                //修改密码失败
                mView.onForgotPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                //修改密码失败
                mView.onForgotPwdError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
