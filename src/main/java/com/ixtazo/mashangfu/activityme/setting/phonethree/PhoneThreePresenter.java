/*
 * Runs three server requests for the phone-change flow: sending a code to a phone, checking a
 * code, and submitting a phone together with a code. Each request goes through the model from
 * createModel, and the presenter turns the CallBack events into calls on the view. onStart shows a
 * loading dialog and onFinish hides it. The reply's status field picks the view method: 1 is
 * success, and a few listed values pass the server's message to an error method. A null reply,
 * onFailure and onNetError all show the generic app_error text.
 */
package com.ixtazo.mashangfu.activityme.setting.phonethree;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PhoneThreePresenter extends BasePresenter<PhoneThreeContract.IModel,PhoneThreeContract.IView> implements PhoneThreeContract.IPresenter{

    public PhoneThreePresenter(PhoneThreeContract.IView iView) {
        super(iView);
    }

    @Override
    protected PhoneThreeContract.IModel createModel() {
        // Supplies the model that all three request methods below forward to.
        return new PhoneThreeModel();
    }

    @Override
    public void requestPhoneCode(String phone,Activity activity) {
        // The phone and the activity go to the model unchanged, and this callback maps the outcome
        // to onPhoneCodeSuccess or onPhoneCodeError.
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog( MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    // Status 1 passes the server's message to the success method, and 2, -1 and 3
                    // pass it to the error method. Any other status value leads to no view call
                    // from onSuccess.
                    if (status == 1) {
                        mView.onPhoneCodeSuccess(invitationCodeBean.message);
                    } else if (status == 2 || status == -1 || status == 3) {
                        mView.onPhoneCodeError(invitationCodeBean.message);
                    }
                } else {
                    // A null body is handled like a failure, with the app_error string instead of
                    // a server message.
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                // Paired with showLoadingDialog in onStart so the dialog opened for this request
                // is closed.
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
        // Only the code is sent here. Unlike the other two requests, status 3 is not in the error
        // list, so a reply with status 3 produces no view call.
        mModel.requestProvingCode(code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog( MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    // Success here carries no message to the view, while errors pass the server's
                    // message on.
                    if (status == 1) {
                        mView.onProvingCodeSuccess();
                    } else if (status == 2 || status == -1) {
                        mView.onProvingCodeError(invitationCodeBean.message);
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

    @Override
    public void requestModifyPhone(String phone, String code) {
        // Phone and code are sent together. Success calls onModifyPhoneSuccess, but every error
        // path in this callback goes to onPhoneCodeError, so the view reports these failures
        // through the same handler as code-sending errors.
        mModel.requestModifyPhone(phone, code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog( MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    if (status == 1) {
                        mView.onModifyPhoneSuccess();
                    } else if (status == 2 || status == -1 || status ==3) {
                        mView.onPhoneCodeError(invitationCodeBean.message);
                    }
                } else {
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
}
