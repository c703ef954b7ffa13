/*
 * Runs the store list request and turns its callbacks into view calls. A loading dialog appears on
 * start and is hidden on finish. Status 1 delivers the list. Status 2 and -1 show the server's own
 * message, while a null body, a failure or a network error show the app's generic error string.
 */
package com.ixtazo.mashangfu.activityme.equipment.store;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquStorePresenter extends BasePresenter<EquStoreContract.IModel, EquStoreContract.IView> implements EquStoreContract.IPresenter {

    public EquStorePresenter(EquStoreContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquStoreContract.IModel createModel() {
        return new EquStoreModel();
    }


    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean != null) {
                    // Only status 1, 2 and -1 reach the view; any other status gives neither a
                    // list nor an error, so the screen keeps whatever it showed before.
                    switch (storeManageBean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onAccountError(storeManageBean.message);
                            break;
                    }
                } else {
                    // A null body is reported with the same generic error as a failed call.
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart once the request ends.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }


}
