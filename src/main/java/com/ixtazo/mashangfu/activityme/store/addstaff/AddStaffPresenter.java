/*
 * Sends an add-staff request through the model and maps its callbacks to the view. A loading
 * dialog is shown from start to finish, status 1 counts as success, -1 and 2 show the server's
 * message, and a null body, failure or network error shows the generic app_error text. It reuses
 * the add-branch loading text and response type.
 */
package com.ixtazo.mashangfu.activityme.store.addstaff;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddStaffPresenter extends BasePresenter<AddStaffContract.IModel,AddStaffContract.IView>implements AddStaffContract.IPresenter{

    public AddStaffPresenter(AddStaffContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddStaffContract.IModel createModel() {
        return new AddStaffModel();
    }

    @Override
    public void requestAddStaff(String store_id,String type, String name,String phone,String pwd) {
        mModel.requestAddStaff(store_id,type,name,phone,pwd,new CallBack<AddBranchBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            }

            @Override
            public void onSuccess(AddBranchBean addBranchBean) {
                if (addBranchBean != null) {
                    // A status other than 1, -1 or 2 shows neither success nor error; only the
                    // loading dialog is hidden.
                    switch (addBranchBean.status) {
                        case 1:
                            mView.onAddStaffSuccess();
                            break;
                        case -1:
                        case 2:
                            mView.onAddStaffError(addBranchBean.message);
                            break;

                    }
                } else {
                    mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }



            @Override
            public void onFailure(Throwable e) {
                mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
