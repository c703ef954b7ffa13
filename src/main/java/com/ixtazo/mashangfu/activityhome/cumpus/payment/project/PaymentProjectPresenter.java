/*
 * Turns three payment-project requests into view updates. Each public method hands its arguments
 * to the model along with a CallBack that shows a loading dialog on start, hides it on finish, and
 * routes the response to the view. A bean with status 1 counts as success, and status 2 or -1
 * passes the server's message to onPayProjectError. A null bean, a thrown failure or a network
 * error shows the generic app_error string. The two reminder requests share onPayCuijiaoSuccess
 * and report errors through the same onPayProjectError as the project request, so the view cannot
 * tell which call failed.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.project;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentProjectBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PaymentProjectPresenter extends BasePresenter<PaymentProjectContract.IModel, PaymentProjectContract.IView>
        implements PaymentProjectContract.IPresenter {

    public PaymentProjectPresenter(PaymentProjectContract.IView iView) {
        super(iView);
    }

    @Override
    protected PaymentProjectContract.IModel createModel() {
        // Supplies the model this presenter sends its requests through.
        return new PaymentProjectModel();
    }

    @Override
    public void requestPayProject(String batch_no, String paymentType, String paymentWay) {
        mModel.requestPayProject(batch_no, paymentType, paymentWay, new CallBack<PaymentProjectBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PaymentProjectBean getcodeBean) {
                if (getcodeBean != null) {
                    int status = getcodeBean.status;
                    // Only 1, 2 and -1 are handled; any other status value produces neither a
                    // success nor an error call on the view.
                    if (status == 1) {

                        mView.onPayProjectSuccess(getcodeBean.data);
                    } else if (status == 2) {

                        mView.onPayProjectError(getcodeBean.message);

                    } else if (status == -1) {

                        mView.onPayProjectError(getcodeBean.message);
                    }
                } else {
                    // A null bean is treated like a failed request and gets the generic error
                    // text, since there is no server message to show.
                    mView.onPayProjectError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError both show app_error, so the exception details never
                // reach the user.
                mView.onPayProjectError( MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPayProjectError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 获取催缴回调
     */
    @Override
    public void requestPayCuijiao(String out_trade_no) {
        // Requests a reminder for one order number; status 1 calls onPayCuijiaoSuccess with no
        // data, because the InvitationCodeBean is read only for its status and message.
        mModel.requestPayCuijiao(out_trade_no, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text here is the register_phone_code_loading string, not the
                // app_loading string used by requestPayProject.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));

            }

            @Override
            public void onSuccess(InvitationCodeBean o) {
                if (o != null) {
                    int status = o.status;
                    if (status == 1) {

                        mView.onPayCuijiaoSuccess();

                    } else if (status == 2) {

                        mView.onPayProjectError(o.message);


                    } else if (status == -1) {

                        mView.onPayProjectError(o.message);

                    }
                } else {
                    mView.onPayProjectError( MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPayProjectError( MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {

                mView.onPayProjectError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 一键催缴回调
     */
    @Override
    public void requestOnekeyCuijiao(String batch_no) {
        // Same handling as requestPayCuijiao, but keyed by a batch number instead of one order
        // number, and reporting through the same onPayCuijiaoSuccess and onPayProjectError
        // callbacks.
        mModel.requestOnekeyCuijiao(batch_no, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));

            }

            @Override
            public void onSuccess(InvitationCodeBean o) {
                if (o != null) {
                    int status = o.status;
                    // As in the other two handlers, a status outside 1, 2 and -1 leaves the view
                    // without a result callback.
                    if (status == 1) {

                        mView.onPayCuijiaoSuccess();

                    } else if (status == 2) {

                        mView.onPayProjectError(o.message);


                    } else if (status == -1) {

                        mView.onPayProjectError(o.message);

                    }
                } else {
                    mView.onPayProjectError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPayProjectError( MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {

                mView.onPayProjectError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
