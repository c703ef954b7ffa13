/*
 * Forwards the two requests to the model and turns callback events into view calls. A loading
 * dialog is shown on start and hidden on finish. Status 1 reports success. Statuses -1 and 2 pass
 * the server message to the view's error method. A null body, a failure or a network error shows
 * the generic app_error string instead.
 */
package com.ixtazo.mashangfu.activityme.store.staffcode;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.staffcode.bean.StaffCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StaffCodePresenter extends BasePresenter<StaffCodeContract.IModel,StaffCodeContract.IView> implements StaffCodeContract.IPresenter {
    public StaffCodePresenter(StaffCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected StaffCodeContract.IModel createModel() {
        // Supplies the model that both requests go through.
        return new StaffCodeModel();
    }

    @Override
    public void requestModifyStaffCode(String store_id, String merchant_id) {
        mModel.requestModifyStaffCode(store_id, merchant_id, new CallBack<StaffCodeBean>() {


            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(StaffCodeBean staffCodeBean) {
                if (staffCodeBean!=null){
                    // Status values other than 1, -1 and 2 match no case, so the view receives
                    // neither success nor error.
                    switch (staffCodeBean.status){
                        case 1://1 成功
                            mView.onModifyStaffCodeSuccess(staffCodeBean.data);
                            break;
                        // Case -1 has no break and falls into case 2, so both show the server's
                        // message.
                        case -1://-1 失败

                        case 2://2 提示

                            mView.onModifyStaffCodeError(staffCodeBean.message);
                            break;
                    }
                }else {
                    // A null body is reported with the generic error text.
                    mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors get the same generic message as failures.
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestDeteleStaffCode(String store_id, String merchant_id) {
        mModel.requestDeteleStaffCode(store_id, merchant_id, new CallBack<ModifyBranchBean>() {


            @Override
            public void onStart(Disposable d) {
                // The delete request shows a different loading text from the fetch.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(ModifyBranchBean modifyBranchBean) {
                if (modifyBranchBean!=null){
                    switch (modifyBranchBean.status){
                        case 1://1 成功

                            // On success the view sets its result and closes.
                            mView.onDeteleStaffCodeSuccess();
                            break;
                        case -1://-1 失败

                        case 2://2 提示
                            // Delete errors reuse the fetch's error method, so they appear in the
                            // same prompt dialog.
                            mView.onModifyStaffCodeError(modifyBranchBean.message);
                            break;
                    }
                }else {
                    mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors on delete also fall back to the generic text.
                mView.onModifyStaffCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
