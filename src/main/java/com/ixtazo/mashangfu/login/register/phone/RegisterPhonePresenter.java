/*
 * Asks RegisterPhoneModel to send an SMS code to a phone number and turns the callback into view
 * calls. A loading dialog is shown in onStart and hidden in onFinish. Status 1 passes the server
 * message to onPhoneCodeSuccess. Status 2, -1 or 3, a null reply, a failure or a network error all
 * reach onPhoneCodeError, with either the server message or the app_error text.
 */
package com.ixtazo.mashangfu.login.register.phone;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 功能:注册手机
 */
public class RegisterPhonePresenter extends BasePresenter<RegisterPhoneContract.IModel, RegisterPhoneContract.IView>
        implements RegisterPhoneContract.IPresenter {
    public RegisterPhonePresenter(RegisterPhoneContract.IView view) {
        super(view);
    }

    @Override
    protected RegisterPhoneContract.IModel createModel() {
        return new RegisterPhoneModel();
    }

    @Override
    public void requestPhoneCode(String phone, Activity activity) {
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                // Any other status value makes no view call, so the user gets neither a prompt nor
                // the next screen.
                if (bean != null) {
                    if (bean.status == 1) {//正确

                        mView.onPhoneCodeSuccess(bean.message);
                    } else if (bean.status == 2) {//错误
                        mView.onPhoneCodeError(bean.message);
                    } else if (bean.status == -1) {//错误

                        mView.onPhoneCodeError(bean.message);
                    } else if (bean.status == 3) {//错误

                        mView.onPhoneCodeError(bean.message);
                    }
                } else {

                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The app_error text is used because a failed or unreachable request carries no
                // server message to show.
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }

}
