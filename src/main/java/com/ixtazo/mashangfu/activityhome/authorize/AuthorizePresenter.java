/*
 * Relays the authorization requests of this screen from the model to the view. Each public method
 * hands the model an anonymous CallBack that maps the response status to a view call: status 1
 * goes to a success method, while 2 or -1 sends the server message to an error method. A null
 * body, a failure or a network error gets the generic app_error string. Only the cancel request
 * shows and hides a loading dialog. A status outside 1, 2 and -1 matches no case, so the view
 * hears nothing. mModel and mView come from BasePresenter and are shared by every request.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.bean.AuthorizeBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AuthorizePresenter extends BasePresenter<AuthorizeContract.IModel, AuthorizeContract.IView> implements AuthorizeContract.IPresenter {
    public AuthorizePresenter(AuthorizeContract.IView iView) {
        super(iView);
    }

    @Override
    protected AuthorizeContract.IModel createModel() {
        return new AuthorizeModel();
    }

    @Override
    public void requestAuthorizeCacel(String store_id, String out_order_no) {
        // Cancels a prior authorization for a store and order number, and is the only request here
        // that shows a loading dialog.
        mModel.requestAuthorizeCacel(store_id, out_order_no, new CallBack<AuthorizeCacelBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog opened here is closed in onFinish, so the two must stay paired if
                // either is changed.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeCacelBean authorizeCacelBean) {
                if (authorizeCacelBean != null) {
                    switch (authorizeCacelBean.status) {
                        case 1:
                            // When status is 1 the outcome also hangs on cancel_status, compared
                            // as the string "1"; any other value is passed on as an error with the
                            // server message.
                            if (authorizeCacelBean.cancel_status.equals("1")) {
                                mView.onAuthorizeCacelSuccess(authorizeCacelBean.data);
                                mView.onCollectMoneyError(authorizeCacelBean.message);
                            } else {
                                mView.onCollectMoneyError(authorizeCacelBean.message);
                            }
                            break;
                        case 2:
                        case -1:
                            mView.onCollectMoneyError(authorizeCacelBean.message);
                            break;
                    }
                } else {
                    // A null body counts as failure, with the generic app_error text instead of a
                    // server message.
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog for every outcome that reaches onFinish, success or error
                // alike.
                mView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void requestCollectScan(String store_id, String scanCode, String money, String remarks) {
        // Submits a scanned code with amount and remarks for collection, with no loading dialog
        // since onStart and onFinish are empty.
        mModel.requestCollectScan(store_id, scanCode, money, remarks, new CallBack<AuthorizeBean>() {
            @Override
            public void onStart(Disposable d) {
            }

            @Override
            public void onSuccess(AuthorizeBean authorizeBean) {
                if (authorizeBean != null) {
                    switch (authorizeBean.status) {
                        case 1:
                            // The whole bean goes to the view, not just its data, so the view can
                            // read status fields such as deposit_status as well.
                            mView.onCollectScanSuccess(authorizeBean);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectScanError(authorizeBean.message);
                            break;
                    }
                } else {
                    mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no) {
        // Checks by store and out_trade_no whether a collection went through; the result goes to
        // onJudgeIfSuccess, but errors share onCollectScanError with requestCollectScan.
        mModel.requestJudgeIfSuccess(store_id, out_trade_no, new CallBack<AuthorizeBean>() {
            @Override
            public void onStart(Disposable d) {
            }

            @Override
            public void onSuccess(AuthorizeBean authorizeBean) {
                if (authorizeBean != null) {
                    switch (authorizeBean.status) {
                        case 1:
                            mView.onJudgeIfSuccess(authorizeBean);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectScanError(authorizeBean.message);
                            break;
                    }
                } else {
                    mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // Loads store data for branch selection; this CallBack overrides neither onStart nor
        // onFinish, so no dialog is involved.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean != null) {
                    switch (storeManageBean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;
                        case 2:
                        case -1:
                            // Errors here use onCollectMoneyError, the same channel as the cancel
                            // request, not a branch-specific one.
                            mView.onCollectMoneyError(storeManageBean.message);
                            break;
                    }
                } else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
