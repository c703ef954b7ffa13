/*
 * Turns the model's callbacks into view updates for modify and delete. Each request shows a
 * loading dialog in onStart and hides it in onFinish. A body with status 1 calls the matching
 * success method, status 2 or -1 passes the server's message to onModifyStaffError, and a null
 * body, a failure or a network error shows the generic app_error string. A status other than 1, 2
 * or -1 calls neither method, so the screen stays open with no message.
 */
package com.ixtazo.mashangfu.activityme.store.staffdetails;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StaffDetailsPresenter extends BasePresenter<StaffDetailsContract.IModel, StaffDetailsContract.IView>
        implements StaffDetailsContract.IPresenter {
    public StaffDetailsPresenter(StaffDetailsContract.IView iView) {
        super(iView);
    }

    @Override
    protected StaffDetailsContract.IModel createModel() {
        return new StaffDetailsModel();
    }

    @Override
    public void requestModifyStaff(String store_id, String merchant_id, String type, String name,
                                   String phone, String password) {
        mModel.requestModifyStaff(store_id, merchant_id, type, name, phone, password, new CallBack<ModifyBranchBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(ModifyBranchBean modifyBranchBean) {
                if (modifyBranchBean != null) {
                    // Example: status 1 leads to onModifyStaffSuccess, which finishes the
                    // activity; status -1 shows the body's message; status 0 matches no case and
                    // nothing is shown.
                    switch (modifyBranchBean.status) {
                        case 1:
                            mView.onModifyStaffSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onModifyStaffError(modifyBranchBean.message);
                            break;
                    }
                } else {
                    mView.onModifyStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures carry no server message, so the generic app_error text is shown
                // instead.
                mView.onModifyStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

    @Override
    public void requestDeteleStaff(String store_id, String merchant_id) {
        // Same flow as modify, but with its own loading text and onDeteleStaffSuccess on status 1.
        mModel.requestDeteleStaff(store_id, merchant_id, new CallBack<ModifyBranchBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(ModifyBranchBean modifyBranchBean) {
                if (modifyBranchBean != null) {
                    switch (modifyBranchBean.status) {
                        case 1:
                            mView.onDeteleStaffSuccess();
                            break;
                        case 2:
                        case -1:
                            // Delete errors are reported through the modify error method, which
                            // the view shows the same way.
                            mView.onModifyStaffError(modifyBranchBean.message);
                            break;
                    }
                } else {
                    mView.onModifyStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();

            }

            @Override
            public void onNetError() {
                // A network error gives the same generic message as any other failure.
                mView.onModifyStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
