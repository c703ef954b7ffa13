/*
 * Presenter for the pay-code screen that asks the server to send a phone code and then checks the
 * code the user typed. Both requests go through the inherited mModel with a CallBack. That
 * CallBack shows a loading dialog in onStart and hides it in onFinish. It turns the reply's status
 * into a success or error call on the inherited mView. A null reply, onFailure and onNetError all
 * report the generic app_error string, so the view sees one error path whatever the cause.
 */
package com.ixtazo.mashangfu.activityme.setting.paycode;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PayPhoneCodePresenter extends BasePresenter<PayPhoneCodeContract.IModel,PayPhoneCodeContract.IView> implements PayPhoneCodeContract.IPresenter{

    public PayPhoneCodePresenter(PayPhoneCodeContract.IView iView) {
        super(iView);
    }

    /**
     * Returns the model this presenter's requests are sent through.
     */
    @Override
    protected PayPhoneCodeContract.IModel createModel() {
        return new PayPhoneCodeModel();
    }


    /**
     * The activity is handed to the model along with the phone number.
     */
    @Override
    public void requestPhoneCode(String phone, Activity activity) {
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean payBootBean) {

                if (payBootBean != null) {
                    // Status 1 is success and passes the server message on to the view. Statuses
                    // 2, -1 and 3 are errors that show the server's own message. Any other status
                    // calls neither view method.
                    switch (payBootBean.status){
                        case 1:

                            mView.onPhoneCodeSuccess(payBootBean.message);

                            break;
                        case 2:
                        case -1:
                        case 3:
                            mView.onPhoneCodeError(payBootBean.message);
                            break;
                    }
                }else {
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog ();
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * Verifies the code the user entered.
     */
    @Override
    public void requestProvingCode(String code) {
        mModel.requestProvingCode(code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean payBootBean) {

                if (payBootBean != null) {
                    // Only 2 and -1 count as errors here, unlike requestPhoneCode, which also
                    // treats 3 as one. Success passes no message, and other status values reach
                    // neither view method.
                    switch (payBootBean.status){
                        case 1:

                            mView.onProvingCodeSuccess();

                            break;
                        case 2:
                        case -1:
                            mView.onProvingCodeError(payBootBean.message);
                            break;
                    }
                }else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog ();
            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
