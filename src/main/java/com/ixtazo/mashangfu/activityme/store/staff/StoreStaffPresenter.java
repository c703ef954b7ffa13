/*
 * Runs the staff-list request for the view and turns each CallBack event into a view call. A
 * loading dialog is shown at start and hidden in onFinish. A body with status 1 hands its data to
 * onStoreStaffSuccess, while statuses 2 and -1, a null body, a failure or a network error all go
 * to onStoreStaffError.
 */
package com.ixtazo.mashangfu.activityme.store.staff;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreStaffPresenter extends BasePresenter<StoreStaffContract.IModel, StoreStaffContract.IView>
        implements StoreStaffContract.IPresenter {
    public StoreStaffPresenter(StoreStaffContract.IView view) {
        super(view);
    }

    /**
     * 创建Model
     */
    @Override
    protected StoreStaffContract.IModel createModel() {
        return new StoreStaffModel();
    }

    @Override
    public void requestStoreStaff(String store_id) {
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreStaffBean StoreStaffBean) {
                if (StoreStaffBean != null) {
                    switch (StoreStaffBean.status) {
                        case 1:  // 成功
                            // data may be null, in which case the activity shows both lists empty.
                            mView.onStoreStaffSuccess(StoreStaffBean.data);

                            break;

                        case 2:
                        case -1:
                            // These statuses show the server's own message; other status values
                            // reach neither view method.
                            mView.onStoreStaffError(StoreStaffBean.message);
                            break;
                    }
                } else {
                    // A missing body falls back to the generic app_error text.
                    mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors use the same generic text as other failures.
                mView.onStoreStaffError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
