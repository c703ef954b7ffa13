/*
 * Connects the new-phone screen to PhoneTwoModel for the code request. It forwards the phone and
 * activity to the model and turns CallBack events into view calls, showing a loading dialog on
 * start and hiding it on finish.
 */
package com.ixtazo.mashangfu.activityme.setting.phonetwo;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PhoneTwoPresenter extends BasePresenter<PhoneTwoContract.IModel,PhoneTwoContract.IView> implements PhoneTwoContract.IPresenter{

    public PhoneTwoPresenter(PhoneTwoContract.IView iView) {
        super(iView);
    }

    @Override
    protected PhoneTwoContract.IModel createModel() {
        return new PhoneTwoModel();
    }

    @Override
    public void requestPhoneCode(String phone,Activity activity) {
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog( MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    // Status 1 passes the server's message to onPhoneCodeSuccess, and 2 and -1
                    // pass it to onPhoneCodeError. Any other status, including 3, which
                    // PhoneThreePresenter treats as an error, reaches neither view method.
                    if (status == 1) {
                        mView.onPhoneCodeSuccess(invitationCodeBean.message);
                    } else if (status == 2 || status == -1 ) {
                        mView.onPhoneCodeError(invitationCodeBean.message);
                    }
                } else {
                    // A null body, onFailure and onNetError all show the generic app_error string
                    // rather than a server message.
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
