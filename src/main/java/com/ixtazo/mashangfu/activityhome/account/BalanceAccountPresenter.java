/*
 * Drives the balance account screen's requests: each presenter method calls the matching model
 * method with an anonymous CallBack that turns the response into view calls. A response with
 * status 1 delivers its data to the matching success method, and status 2 or -1 passes the server
 * message to onAccountError. A null response, a failure or a network error passes the generic
 * app_error string instead. Only the account request shows and hides the loading dialog.
 */
package com.ixtazo.mashangfu.activityhome.account;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.account.bean.BalanceAccountBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BalanceAccountPresenter extends BasePresenter<BalanceAccountContract.IModel, BalanceAccountContract.IView> implements BalanceAccountContract.IPresenter {
    public BalanceAccountPresenter(BalanceAccountContract.IView mIView) {
        super(mIView);
    }

    @Override
    protected BalanceAccountContract.IModel createModel() {
        return new BalanceAccountModel();
    }

    @Override
    public void requestAccount(String store_id, String merchant_id, String time_start, String time_end) {
        mModel.requestAccount(store_id, merchant_id, time_start, time_end, new CallBack<BalanceAccountBean>() {
            @Override
            public void onStart(Disposable mDisposable) {
                // The dialog text comes from the app_loading string resource. It is paired with
                // hideLoadingDialog in onFinish below.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BalanceAccountBean balanceAccountBean) {
                // The status field decides the outcome. For example, status 1 gives data to
                // onAccountSuccess and status -1 shows message, while any other value, such as 0,
                // calls no view method at all.
                if (balanceAccountBean != null) {
                    if (balanceAccountBean.status == 1) {
                        mView.onAccountSuccess(balanceAccountBean.data);
                    } else if (balanceAccountBean.status == 2 ||
                            balanceAccountBean.status == -1) {
                        mView.onAccountError(balanceAccountBean.message);
                    }
                } else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors both become the same generic message, so the view
                // cannot tell them apart.
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // This callback does not override onStart or onFinish, so no loading dialog is shown or
        // hidden for this request here.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        mView.onBranchSearchSuccess(bean.data);
                    } else if (bean.status == 2 ||
                            bean.status == -1) {
                        // Errors from the store list reuse onAccountError, so the view shows them
                        // the same way as account errors.
                        mView.onAccountError(bean.message);
                    }
                } else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String store_id) {
        // store_id may be null or empty, in which case the model sends the request without a store
        // filter.
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // The same status rules apply as for the account request: 1 delivers the
                        // staff list, 2 or -1 delivers the server message, and any other value
                        // delivers nothing.
                        mView.onStoreStaffSuccess(bean.data);
                    } else if (bean.status == 2 ||
                            bean.status == -1) {
                        mView.onAccountError(bean.message);
                    }
                } else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
