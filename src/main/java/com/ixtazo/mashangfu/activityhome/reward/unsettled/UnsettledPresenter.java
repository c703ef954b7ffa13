/*
 * Runs the filter-type request and the list request through the model and turns the replies into
 * view calls. A status of 1 is success, and 2 or -1 pass the server message on. A null body,
 * failure or network error pass app_error. Only the type request shows and hides a loading dialog.
 * Both requests report errors through onSelectTypeError.
 */
package com.ixtazo.mashangfu.activityhome.reward.unsettled;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class UnsettledPresenter extends BasePresenter<UnsettledContract.IModel, UnsettledContract.IView> implements UnsettledContract.IPresenter{

    public UnsettledPresenter(UnsettledContract.IView iView) {
        super(iView);
    }

    @Override
    protected UnsettledContract.IModel createModel() {
        return new UnsettledModel();
    }

    @Override
    public void requestSelectType() {
        mModel.requestSelectType(new CallBack<SelectTypeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(SelectTypeBean selectTypeBean) {
                if (selectTypeBean != null) {
                    // Statuses other than 1, 2 and -1 reach no view method.
                    switch (selectTypeBean.status) {
                        case 1:
                            // The fragment prepends an "all" entry to this list.
                            mView.onSelectTypeSuccess(selectTypeBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onSelectTypeError(selectTypeBean.message);
                            break;
                    }
                } else {
                    mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestObtainList(String source_type,String page, String p) {
        mModel.requestObtainList(source_type, page, p,new CallBack<RewardListBean>() {
            @Override
            public void onStart(Disposable disposable) {
            }

            @Override
            public void onSuccess(RewardListBean rewardListBean) {
                if (rewardListBean != null) {
                    switch (rewardListBean.status) {
                        case 1:
                            // Only the data part goes to the view; the fragment reads its detail
                            // list.
                            mView.onObtainListSuccess(rewardListBean.data);
                            break;
                        case 2:
                        case -1:
                            // List errors use the type-error callback, where the fragment ends the
                            // refresh or takes back the page increment.
                            mView.onSelectTypeError(rewardListBean.message);
                            break;
                    }
                } else {
                    mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetError() {
                // A network error is reported the same way as onFailure.
                mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
