/*
 * Turns model callbacks into view calls for the add-branch screen. requestAddBranch shows a
 * loading dialog when the request starts, hides it in onFinish, and maps the response status to
 * either success or an error dialog. requestAddress uses the same status mapping but shows no
 * loading dialog. A null body, a failure or a network error all end in the generic app_error text.
 */
package com.ixtazo.mashangfu.activityme.store.addbranch;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddBranchPresenter extends BasePresenter<AddBranchContract.IModel,AddBranchContract.IView>implements AddBranchContract.IPresenter{

    public AddBranchPresenter(AddBranchContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddBranchContract.IModel createModel() {
        return new AddBranchModel();
    }

    @Override
    public void requestAddBranch(String name,String cerate_store_type) {
        mModel.requestAddBranch(name,cerate_store_type,new CallBack<AddBranchBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            }

            @Override
            public void onSuccess(AddBranchBean addBranchBean) {
                if (addBranchBean != null) {
                    // Status 1 means success, while -1 and 2 show the server's own message. Any
                    // other status matches no case, so the user sees nothing except the loading
                    // dialog closing.
                    switch (addBranchBean.status) {
                        case 1:
                            mView.onBranchSearchSuccess();
                            break;
                        case -1:
                        case 2:
                            mView.onAddBranchError(addBranchBean.message);
                            break;

                    }
                } else {
                    // A null body carries no message, so the generic error text is used instead.
                    mView.onAddBranchError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }



            @Override
            public void onFailure(Throwable e) {
                mView.onAddBranchError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddBranchError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAddress(String id) {
        // This callback has no onStart or onFinish overrides, so no loading dialog appears for
        // this lookup.
        mModel.requestAddress(id, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                if (storeAddressBean != null) {
                    // Uses the same mapping as requestAddBranch: 1 passes the address list to the
                    // view, -1 and 2 show the server message, and other values do nothing. Errors
                    // reuse onAddBranchError.
                    switch (storeAddressBean.status) {
                        case 1:
                            mView.onAddressSuccess(storeAddressBean.data);

                            break;
                        case -1:
                        case 2:
                            mView.onAddBranchError(storeAddressBean.message);
                            break;

                    }
                } else {
                    mView.onAddBranchError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAddBranchError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddBranchError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
