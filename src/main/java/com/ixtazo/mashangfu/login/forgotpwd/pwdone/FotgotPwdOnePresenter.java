/*
 * Runs the SMS code request through the model and turns its CallBack events into view calls.
 * onStart shows a loading dialog and onFinish hides it. A bean with status 1 goes to
 * onFgPhoneCodeSuccess with the server message. Statuses 2, -1 and 3 go to onFgPhoneCodeError with
 * the server message. A null bean, a failure or a network error shows the app_error text instead.
 * Any other status value reaches neither view method.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdone;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 忘记登录密码
 */

public class FotgotPwdOnePresenter extends BasePresenter<FotgotPwdOneContract.IModel, FotgotPwdOneContract.IView> implements FotgotPwdOneContract.IPresenter {
    public FotgotPwdOnePresenter(FotgotPwdOneContract.IView iView) {
        super(iView);
    }

    @Override
    protected FotgotPwdOneContract.IModel createModel() {
        return new FotgotPwdOneModel();
    }

    @Override
    public void requestFgPhoneCode(String phone, Activity activity) {
        mModel.requestFgPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog text is read through MyApplication's app manager. The dialog stays up
                // until onFinish calls hideLoadingDialog.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // For example, status 1 with a message shows that message as a toast and opens
                    // step two. Status 3 shows its message in the prompt dialog and keeps the user
                    // on this screen.
                    switch (invitationCodeBean.status) {
                        case 1://发送验证码成功
                            mView.onFgPhoneCodeSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                        case -1:
                        case 3:
                            //请求验证码失败
                            mView.onFgPhoneCodeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    //请求验证码失败
                    mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                //请求验证码失败
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                //请求验证码失败
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
