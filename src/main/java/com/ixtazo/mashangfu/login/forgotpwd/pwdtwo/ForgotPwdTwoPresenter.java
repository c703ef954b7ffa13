/*
 * Sits between ForgotPwdTwoActivity and ForgotPwdTwoModel. Each request shows a loading dialog in
 * onStart, hides it in onFinish, and turns the server's status field into a success or error
 * callback on the view. Listed error statuses pass on the server's own message, while a null bean,
 * a failure or a network error all produce the generic app_error text.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdtwo;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ForgotPwdTwoPresenter extends BasePresenter<ForgotPwdTwoContract.IModel,ForgotPwdTwoContract.IView> implements ForgotPwdTwoContract.IPresenter {
    public ForgotPwdTwoPresenter(ForgotPwdTwoContract.IView view) {
        super(view);
    }

    /**
     * Supplies a new ForgotPwdTwoModel through the base class hook.
     */
    @Override
    protected ForgotPwdTwoContract.IModel createModel() {
        return new ForgotPwdTwoModel();
    }

    @Override
    public void requestFgPhoneCode(String phone, Activity activity) {
        mModel.requestFgPhoneCode(phone, activity, new CallBack<InvitationCodeBean>(){
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status 1 means success; statuses 2, -1 and 3 show the server's message as an
                    // error. Any other status calls neither view method.
                    switch (invitationCodeBean.status){
                        case 1:
                            mView.onFgPhoneCodeSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                        case -1:
                        case 3:
                            mView.onFgPhoneCodeError(invitationCodeBean.message);
                            break;
                    }
                }else {
                    mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors use the generic app_error text because no server
                // message is available.
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFgProvingCode(String phone, String code) {
        mModel.requestFgProvingCode(phone, code, new CallBack<LoginBean>(){
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    // Only statuses 1, 2 and -1 are handled here; unlike the SMS request, status 3
                    // gets no view callback.
                    switch (loginBean.status){
                        case 1:
                            mView.onFgProvingCodeSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onFgProvingCodeError(loginBean.message);
                            break;
                    }
                }else {
                    mView.onFgProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFgProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFgProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
