/*
 * Connects the authorization detail screen to its model. Each request method passes its arguments
 * to the matching model call, along with a CallBack that turns the reply into a view callback. A
 * reply with status 1 is a success. Status 2 or -1 sends the server's message to an error
 * callback. A null reply, a failure or a network error sends the app's generic error string. The
 * detail, cancel and refund requests show a loading dialog on start and hide it on finish; the two
 * pay requests leave start and finish to CallBack's own methods and show no dialog themselves.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * The model type and view type given here fix what mModel and mView are in every callback below.
 */
public class AuthorizeDetailPresenter extends BasePresenter<AuthorizeDetailContract.IModel, AuthorizeDetailContract.IView> implements AuthorizeDetailContract.IPresenter {

    public AuthorizeDetailPresenter(AuthorizeDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected AuthorizeDetailContract.IModel createModel() {
        return new AuthorizeDetailModel();
    }

    @Override
    public void requestAuthorizeDetails(String out_trade_no) {
        mModel.requestAuthorizeDetails(out_trade_no, new CallBack<AuthorizeDetailBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeDetailBean object) {
                if (object != null) {
                    // Only statuses 1, 2 and -1 are matched; a non-null reply with any other
                    // status makes no view call, and the dialog is still hidden in onFinish.
                    switch (object.status) {
                        case 2:
                        case -1:
                            // Detail errors are reported through onRefundError, the same callback
                            // the cancel and refund requests use.
                            mView.onRefundError(object.message);
                            break;
                        case 1:
                            mView.onFlowerAuthorizeSuccess(object.data);
                            break;
                    }
                } else {
                    // A null body is treated like a transport failure and shows the generic error
                    // text instead of a server message.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAuthorizeCacel(String store_id, String out_order_no) {
        mModel.requestAuthorizeCacel(store_id, out_order_no, new CallBack<AuthorizeCacelBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeCacelBean object) {
                if (object != null) {
                    switch (object.status) {
                        case 2:
                        case -1:
                            mView.onRefundError(object.message);
                            break;
                        case 1:
                            // Success needs two checks: the outer status must be 1 and
                            // cancel_status must equal the string "1". For example, status 1 with
                            // cancel_status "0" sends object.message to onRefundError.
                            if (object.cancel_status.equals("1")) {
                                // Only the data field reaches the view, as with the detail
                                // request.
                                mView.onAuthorizeCacelSuccess(object.data);
                            } else {
                                mView.onRefundError(object.message);
                            }
                            break;
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAuthorizePay(String store_id, String out_order_no, String pay_amount) {
        mModel.requestAuthorizePay(store_id, out_order_no, pay_amount, new CallBack<AuthorizePayBean>() {
            @Override
            public void onStart(Disposable d) {
                // Defers to CallBack's own onStart, so no loading dialog is opened for the pay
                // request.
                super.onStart(d);
            }

            @Override
            public void onSuccess(AuthorizePayBean object) {
                if (object != null) {
                    switch (object.status) {
                        case 2:
                        case -1:
                            mView.onAuthorizePayError(object.message);
                            break;
                        case 1:
                            // Passes the whole bean rather than its data field, so the view gets
                            // the status and message too.
                            mView.onAuthorizePaySuccess(object);
                            break;
                    }
                } else {
                    mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Defers to CallBack's onFinish; there is no dialog here to hide.
                super.onFinish();
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAuthorizePayStatus(String store_id, String out_order_no) {
        mModel.requestAuthorizePayStatus(store_id, out_order_no, new CallBack<AuthorizePayBean>() {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
            }

            @Override
            public void onSuccess(AuthorizePayBean object) {
                if (object != null) {
                    switch (object.status) {
                        case 2:
                        case -1:
                            mView.onAuthorizePayError(object.message);
                            break;
                        case 1:
                            mView.onAuthorizePayStatusSuccess(object);
                            break;
                    }
                } else {
                    mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAuthorizeRefund(String store_id, String out_trade_no, String refund_amount) {
        mModel.requestAuthorizeRefund(store_id, out_trade_no, refund_amount, new CallBack<AuthorizeRefundBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeRefundBean object) {
                if (object != null) {
                    switch (object.status) {
                        case 2:
                        case -1:
                            mView.onRefundError(object.message);
                            break;
                        case 1:
                            // As with cancel, status 1 alone is not enough: refund_status must
                            // equal "1", otherwise the server message is shown as an error.
                            if (object.refund_status.equals("1")) {
                                // Hands over the whole refund bean, unlike the cancel success
                                // path, which passes only data.
                                mView.onAuthorizeRefundSuccess(object);
                            } else {
                                mView.onRefundError(object.message);
                            }
                            break;
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
