/*
 * Turns the payment-list request into view calls. It asks the model, shows a loading dialog when
 * the call starts and hides it when the call finishes. Each outcome is mapped to
 * onPayManageSuccess or onPayManageError, with the server message or a generic error text.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PaymentManagePresenter extends BasePresenter<PaymentManageContract.IModel, PaymentManageContract.IView> implements PaymentManageContract.IPresenter {

    public PaymentManagePresenter(PaymentManageContract.IView iView) {
        super(iView);
    }

    @Override
    protected PaymentManageContract.IModel createModel() {
        return new PaymentManageModel();
    }

    @Override
    public void requestPayManage(String school_id, String stu_grades_no, String stu_class_no, String p, String l) {
        mModel.requestPayManage(school_id, stu_grades_no, stu_class_no, p, l, new CallBack<PaymentManageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PaymentManageBean paymentManageBean) {
                if (paymentManageBean != null) {
                    // Status 1 delivers data, which may be null or empty. Statuses -1 and 2 pass
                    // the server message as the error, and any other status reaches neither view
                    // method.
                    switch (paymentManageBean.status) {
                        case -1:
                            mView.onPayManageError(paymentManageBean.message);
                            break;
                        case 1:
                            mView.onPayManageSuccess(paymentManageBean.data);
                            break;
                        case 2:
                            mView.onPayManageError(paymentManageBean.message);
                            break;
                    }
                } else {
                    // A null response body is shown as the generic error text.
                    mView.onPayManageError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            // Failures and network errors produce the same generic text, so the view cannot tell
            // them apart.
            @Override
            public void onFailure(Throwable e) {
                mView.onPayManageError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPayManageError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
