/*
 * Runs the history-profit request through the model and turns each callback into a view call: a
 * loading dialog on start, the data list or an error message on the result, and hiding the dialog
 * on finish. Failure, network error, a null response and statuses 2 or -1 all end in the view's
 * error callback.
 */
package com.ixtazo.mashangfu.activityme.exercise.profit;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.bean.HistoryProfitBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class HistoryProfitPresenter extends BasePresenter<HistoryProfitContract.IModel,
        HistoryProfitContract.IView> implements HistoryProfitContract.IPresenter {

    public HistoryProfitPresenter(HistoryProfitContract.IView iView) {
        super(iView);
    }

    @Override
    protected HistoryProfitContract.IModel createModel() {
        return new HistoryProfitModel();
    }

    @Override
    public void requestHistoryProfit(String source, String page, String limit) {
        mModel.requestHistoryProfit(source, page, limit, new CallBack<HistoryProfitBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text is read from the app resources through the app manager.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(HistoryProfitBean historyProfitBean) {
                if (historyProfitBean != null) {
                    // Status 1 delivers the data list, 2 and -1 deliver the server's message, and
                    // any other status reaches neither view callback.
                    switch (historyProfitBean.status) {
                        case 1:
                            mView.onHistoryProfitSuccess(historyProfitBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onHistoryProfitError(historyProfitBean.message);
                            break;
                    }
                } else {
                    mView.onHistoryProfitError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Any thrown error is reported with the generic error text; the exception itself
                // is not passed on.
                mView.onHistoryProfitError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHistoryProfitError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
