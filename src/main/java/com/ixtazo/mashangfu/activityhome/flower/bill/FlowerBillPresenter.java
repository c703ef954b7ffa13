/*
 * Runs the bill screen's three requests through the model and turns each response into a call on
 * the view. A non-null response with status 1 passes its data to the matching success method.
 * Status 2 or -1 shows the server's message through onFlowerBillError. A null body, a failure or a
 * network error shows the generic app_error string. Only the bill request shows and hides the
 * loading dialog, in onStart and onFinish.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.flower.bill.bean.FlowerBillBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowerBillPresenter extends BasePresenter<FlowerBillContract.IModel, FlowerBillContract.IView> implements FlowerBillContract.IPresenter {

    public FlowerBillPresenter(FlowerBillContract.IView iView) {
        super(iView);
    }

    @Override
    protected FlowerBillContract.IModel createModel() {
        return new FlowerBillModel();
    }

    @Override
    public void requestFlowerBill(String store_id, String merchant_id, String pay_status, String time_start, String time_end, String page, String limit) {

        mModel.requestFlowerBill(store_id, merchant_id, pay_status, time_start, time_end, page, limit, new CallBack<FlowerBillBean>() {

            @Override
            public void onStart(Disposable disposable) {
                // The dialog opened here is closed in onFinish; the other two requests show no
                // dialog.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowerBillBean bean) {
                if (bean != null) {
                    // Any other status, such as 0 or 3, matches no case, so the view gets no
                    // callback at all and the screen stays as it was.
                    switch (bean.status) {
                        case 1:
                            // 请求成功
                            mView.onFlowerBillSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            // 提示返回的错误信息
                            mView.onFlowerBillError(bean.message);
                            break;
                    }
                } else {
                    // 提示异常
                    mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // 访问异常
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));

            }


            @Override
            public void onFinish() {
                // Closing the dialog in onFinish keeps that step out of each result branch above.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // 访问异常
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // No onStart or onFinish is overridden here, so the branch lookup runs without the loading
        // dialog.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {


            @Override
            public void onSuccess(StoreManageBean bean) {
                if (bean != null) {
                    switch (bean.status) {
                        case 1:
                            // 请求成功
                            mView.onBranchSearchSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            // 提示返回的错误信息
                            mView.onFlowerBillError(bean.message);
                            break;
                    }
                } else {
                    // 提示异常
                    mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }


            @Override
            public void onNetError() {
                // 访问异常
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String store_id) {
        // Staff are loaded for the given store_id; an empty value makes the model send no store
        // filter.
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean storeStaffBean) {
                if (storeStaffBean != null) {
                    switch (storeStaffBean.status) {
                        case 1:
                            // 请求成功
                            mView.onStoreStaffSuccess(storeStaffBean.data);
                            break;
                        case 2:
                        case -1:
                            // 提示返回的错误信息
                            mView.onFlowerBillError(storeStaffBean.message);
                            break;
                    }
                } else {
                    // 提示异常
                    mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A thrown failure, like a null body, ends in the generic app_error message.
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }


            @Override
            public void onNetError() {
                // 访问异常
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
