/*
 * Connects the store list view to its model. Each requestBankBranch call forwards the page and
 * size to the model with a callback that maps the response onto the view. The callback shows a
 * loading dialog when the request starts and hides it in onFinish. It turns the response outcomes
 * into onBranchSearchSuccess or onBranchSearchError.
 */
package com.ixtazo.mashangfu.activityme.store;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreManagePresenter extends BasePresenter<StoreManageContract.IModel, StoreManageContract.IView> implements StoreManageContract.IPresenter {
    public StoreManagePresenter(StoreManageContract.IView view) {
        super(view);
    }

    @Override
    protected StoreManageContract.IModel createModel() {
        return new StoreManageModel();
    }

    @Override
    public void requestBankBranch(String p, String l) {
        mModel.requestBankBranch(p, l,new CallBack<StoreManageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean!=null){
                    // Status 1 passes the data list on, and that list may itself be null. Statuses
                    // 2 and -1 pass the server's message on as an error. Any other status calls
                    // neither view method.
                    switch (storeManageBean.status){
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;
                        case 2:
                            mView.onBranchSearchError(storeManageBean.message);
                            break;
                        case -1:
                            mView.onBranchSearchError(storeManageBean.message);
                            break;
                    }
                }else {
                    // A null body is reported with the generic app error text, the same text used
                    // for failures and network errors below.
                    mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
