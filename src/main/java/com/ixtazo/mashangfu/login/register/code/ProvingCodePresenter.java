/*
 * Runs the two SMS code requests through the model and turns each callback into view updates. Each
 * request shows a loading dialog on start and hides it on finish. Status 1 counts as success. The
 * listed error statuses pass the server message to the matching error callback. A null body, a
 * failure or a network error passes the generic app_error string instead.
 */
package com.ixtazo.mashangfu.login.register.code;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ProvingCodePresenter extends BasePresenter<ProvingCodeContract.IModel, ProvingCodeContract.IView>
        implements ProvingCodeContract.IPresenter {


    public ProvingCodePresenter(ProvingCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected ProvingCodeContract.IModel createModel() {
        return new ProvingCodeModel();
    }


    @Override
    public void requestPhoneCode(String phone, Activity activity) {
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status 1 passes the server message to the success callback, and 2, -1 and 3
                    // show it as an error. Any other status calls neither view method.
                    switch (invitationCodeBean.status) {
                        case 1:
                            mView.onPhoneCodeSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                        case -1:
                        case 3:
                            mView.onPhoneCodeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    // A success callback with no body is treated like a failure, using the generic
                    // error text.
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onStart(Disposable disposable) {
                // The loading text here differs from the one used by the check request.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestProvingCode(String phone, String code) {
        mModel.requestProvingCode(phone, code, new CallBack<InvitationCodeBean>() {
            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Only 1, 2 and -1 are handled here. Status 3 or any other value calls no view
                    // method, unlike in requestPhoneCode.
                    switch (invitationCodeBean.status) {
                        case 1:
                            // No message is passed, because the view forwards the digits it
                            // already holds to the next screen.
                            mView.onProvingCodeSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onProvingCodeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Each error path reaches onProvingCodeError, which also resets the entered digits
                // on the view.
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onStart(Disposable disposable) {
                // The check request reuses the invitation_code_loading string as its loading text.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));

            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
