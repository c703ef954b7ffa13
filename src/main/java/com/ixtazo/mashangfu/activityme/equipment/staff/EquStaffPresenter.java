/*
 * Turns the model's callback events for the staff list into view calls. onStart shows a loading
 * dialog and onFinish hides it. A status-1 response passes its data list to onStoreStaffSuccess.
 * Statuses 2 and -1 pass the server message to onAccountError. A null body, a failure or a network
 * error passes the generic app_error text to onAccountError.
 */
package com.ixtazo.mashangfu.activityme.equipment.staff;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquStaffPresenter extends BasePresenter<EquStaffContract.IModel, EquStaffContract.IView> implements EquStaffContract.IPresenter {

    public EquStaffPresenter(EquStaffContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquStaffContract.IModel createModel() {
        return new EquStaffModel();
    }


    // 请求关联员工列表接口
    @Override
    public void requestStoreStaff(String store_id) {
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading dialog opened here is closed in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreStaffBean storeStaffBean) {
                if (null != storeStaffBean) {
                    // Status 1 means success. Status 2 or -1 shows the server's message. Any other
                    // status reaches neither view method, so the list keeps its last state.
                    if (storeStaffBean.status == 1) {
                        mView.onStoreStaffSuccess(storeStaffBean.data);
                    } else if (storeStaffBean.status == 2 || storeStaffBean.status == -1) {
                        mView.onAccountError(storeStaffBean.message);
                    }
                } else {
                    // A null body has no message of its own, so the generic app_error text is
                    // shown.
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the loading dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors are reported to the user the same way as failures.
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
