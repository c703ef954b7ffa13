/*
 * Sits between the data view and DataModel: each view request goes to the model, and each callback
 * turns the response into a call on the view. Status 1 passes the data on, and status 2 or -1
 * passes the server's message. A null response, a failure or a network error passes a generic
 * error string. The statistics request shows a loading dialog when it starts and hides it when it
 * finishes; the store lookup shows no dialog.
 */
package com.ixtazo.mashangfu.fragment.data;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.fragment.data.bean.DatasBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class DataPresenter extends BasePresenter<DataContract.IModel, DataContract.IView> implements DataContract.IPresenter{
    public DataPresenter(DataContract.IView iView) {
        super(iView);
    }

    @Override
    protected DataContract.IModel createModel() {
        // The base class uses this to create mModel.
        return new DataModel();
    }

    //数据统计查询
    @Override
    public void requestDatas(String store_id) {
        mModel.requestDatas(store_id,new CallBack<DatasBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(DatasBean mDatasBean) {
                // A status other than 1, 2 or -1 calls neither onDatasSuccess nor onDatasError, so
                // the view gets no result; for this request only the loading dialog is hidden.
                if (mDatasBean != null){
                    if (mDatasBean.status == 1){
                        mView.onDatasSuccess(mDatasBean.data);
                    }else if ( mDatasBean.status == 2 || mDatasBean.status ==-1 ){
                        mView.onDatasError(mDatasBean.message);
                    }
                }else {
                    mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog that onStart showed.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    //门店查询
    @Override
    public void requestBankBranch() {
        // There is no onStart or onFinish here, so no loading dialog appears. Errors go to the
        // same onDatasError as the statistics request, so that callback alone does not tell the
        // view which request failed.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean mBranchSearch) {
                if (mBranchSearch != null) {
                    // As above, a status outside 1, 2 and -1 is silently ignored.
                    if (mBranchSearch.status == 1) {
                        mView.onBranchSearchSuccess(mBranchSearch.data);
                    } else if (mBranchSearch.status == 2 || mBranchSearch.status == -1){
                        mView.onDatasError(mBranchSearch.message);
                    }
                } else {
                    mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
