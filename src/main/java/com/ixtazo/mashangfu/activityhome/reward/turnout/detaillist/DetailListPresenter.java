/*
 * Fetches one page of withdrawal records through DetailListModel and maps the callback onto the
 * view. It shows a loading dialog while the request is in flight and passes the record list for
 * status 1. It passes the server message for status 2 or -1, and the generic app error text for a
 * null body, a failure or a network error.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class DetailListPresenter extends BasePresenter<DetailListContract.IModel, DetailListContract.IView> implements DetailListContract.IPresenter {
    public DetailListPresenter(DetailListContract.IView iView) {
        super(iView);
    }

    @Override
    protected DetailListContract.IModel createModel() {
        return new DetailListModel();
    }

    @Override
    public void requestDetailList(String page, String limit) {
        mModel.requestDetailList(page, limit, new CallBack<DetailListBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(DetailListBean detailListBean) {
                if (detailListBean!=null){
                    // Statuses other than 1, 2 and -1 call neither view method.
                    switch (detailListBean.status) {
                        case 1:
                            // The data list may be null or empty; the view treats both as no data
                            // for the current request.
                            mView.onDetailListSuccess(detailListBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onDetailListError(detailListBean.message);
                            break;
                    }
                }else {
                    mView.onDetailListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onDetailListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onDetailListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
