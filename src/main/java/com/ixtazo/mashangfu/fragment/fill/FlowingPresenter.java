/*
 * Connects the flow screen's view to FlowingModel: each request method calls the model with an
 * anonymous callback that maps the response status onto the view's callbacks. Status 1 passes the
 * data list on, statuses 2 and -1 pass the server message to onFlowingError, and a null body, a
 * failure or a network error sends the app_error string there. Only the flow request shows and
 * hides a loading dialog.
 */
package com.ixtazo.mashangfu.fragment.fill;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.fragment.fill.bean.FlowingBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowingPresenter extends BasePresenter<FlowingContract.IModel, FlowingContract.IView> implements FlowingContract.IPresenter {


    public FlowingPresenter(FlowingContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies a fresh FlowingModel as this presenter's model.
     */
    @Override
    protected FlowingContract.IModel createModel() {
        return new FlowingModel();
    }


    /**
     * 商家流水
     */
    @Override
    public void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source,
                               String time_start, String time_end, String p, String l) {
        mModel.requestFlowing(store_id, merchant_id, pay_status, ways_source, time_start, time_end, p, l, new CallBack<FlowingBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // onFinish below is what hides this dialog again.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowingBean flowingBean) {
                if (flowingBean != null) {
                    // Any status other than 1, 2 or -1 matches no case, so for a status of 0 the
                    // view gets neither data nor an error.
                    switch (flowingBean.status) {
                        case 1:
                            // The list is passed to the view as is, without a null check.
                            mView.onFlowingSuccess(flowingBean.data);
                            break;

                        case 2:
                        case -1:
                            mView.onFlowingError(flowingBean.message);
                            break;
                    }
                } else {
                    // A null body is treated as an error, with the generic app_error string rather
                    // than a server message.
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors and other failures both end in the same generic message, so the
                // view cannot tell them apart.
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


    /**
     * 银行网点列表
     */
    @Override
    public void requestBankBranch() {
        // This callback has no onStart or onFinish override, so no loading dialog appears while
        // the store list loads.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean != null) {
                    switch (storeManageBean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;

                        case 2:
                        case -1:
                            // Store-list errors are reported through the flow error method, as the
                            // view has no separate one.
                            mView.onFlowingError(storeManageBean.message);
                            break;
                    }
                } else {
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


    /**
     * 门店员工
     */
    @Override
    public void requestStoreStaff(String store_id) {
        // Staff lookup follows the same status mapping as the store list, also without a loading
        // dialog, and its errors land in onFlowingError too.
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean storeStaffBean) {
                if (storeStaffBean != null) {
                    switch (storeStaffBean.status) {
                        case 1:
                            mView.onStoreStaffSuccess(storeStaffBean.data);
                            break;

                        case 2:
                        case -1:
                            mView.onFlowingError(storeStaffBean.message);
                            break;
                    }
                } else {
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
