/*
 * Presenter that submits the encrypted new payment password through the inherited mModel. A
 * loading dialog is shown in onStart and hidden in onFinish. The reply's status is turned into a
 * success or error call on the activity. A null reply, onFailure and onNetError all report the
 * generic app_error string.
 */
package com.ixtazo.mashangfu.activityme.setting.payment;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class NewPaymentPwdPresenter extends BasePresenter<NewPaymentPwdContract.IModel,NewPaymentPwdContract.IView> implements NewPaymentPwdContract.IPresenter{

    public NewPaymentPwdPresenter(NewPaymentPwdContract.IView iView) {
        super(iView);
    }

    @Override
    protected NewPaymentPwdContract.IModel createModel() {
        return new NewPaymentPwdModel();
    }

    @Override
    public void requestSettingPay(String byData) {

        mModel.requestSettingPay(byData, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean payBootBean) {

                if (payBootBean != null) {
                    // Status 1 passes the server message to onSettingPaySuccess. Statuses 2 and -1
                    // pass it to onSettingPayError, which makes the activity clear the
                    // confirmation entry. Other status values call neither method.
                    switch (payBootBean.status){
                        case 1:

                            mView.onSettingPaySuccess(payBootBean.message);

                            break;
                        case 2:
                        case -1:
                            mView.onSettingPayError(payBootBean.message);
                            break;
                    }
                }else {
                    // A null reply is reported like a request failure, so the activity resets the
                    // confirmation entry in this case as well.
                    mView.onSettingPayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onSettingPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog ();
            }

            @Override
            public void onNetError() {
                mView.onSettingPayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
