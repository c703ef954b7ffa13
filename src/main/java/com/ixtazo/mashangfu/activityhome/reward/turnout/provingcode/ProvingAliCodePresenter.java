/*
 * Presenter for two code requests: sending a verification code to a phone number, and checking a
 * code the user submits. Each request passes the model a CallBack that shows a loading dialog in
 * onStart and hides it in onFinish. A status of 1 goes to the view's success method, and the
 * listed error statuses pass the server message to the view. A null body, onFailure or onNetError
 * all show the generic app_error string.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ProvingAliCodePresenter extends BasePresenter<ProvingAliCodeContract.IModel, ProvingAliCodeContract.IView> implements ProvingAliCodeContract.IPresenter {

    public ProvingAliCodePresenter(ProvingAliCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected ProvingAliCodeContract.IModel createModel() {
        // Builds the ProvingAliCodeModel behind the contract's model type that both requests use.
        return new ProvingAliCodeModel();
    }

    @Override
    public void requestPhoneCode(String phone, Activity activity) {
        // The Activity is passed straight through to the model; the reply reuses
        // InvitationCodeBean as its shape.
        mModel.requestPhoneCode(phone, activity,new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text is the phone-code string; the dialog is cleared in onFinish
                // below.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status 1 counts as success and forwards the server message. Statuses 2, -1
                    // and 3 forward the message as an error. Any other status reaches no view
                    // method, and only the loading dialog is hidden.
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
                    // A null body is reported with the same generic text as a transport failure,
                    // so the view can't tell them apart.
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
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

    @Override
    public void requestProvingCode(String code) {
        // Same callback shape as requestPhoneCode, but the loading text is the invitation-code
        // string.
        mModel.requestProvingCode(code,new CallBack<ProvingCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(ProvingCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Only 1, 2 and -1 are handled here, unlike the phone-code path. A status of 3
                    // gives no callback at all: the dialog closes and the view hears nothing.
                    switch (invitationCodeBean.status) {
                        case 1:
                            // Success carries no message, unlike onPhoneCodeSuccess.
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
            public void onFailure(Throwable throwable) {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
