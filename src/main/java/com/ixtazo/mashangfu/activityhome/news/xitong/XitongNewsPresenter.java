/*
 * Bridges the view and the model for the notice list. Each request shows a loading dialog on start
 * and hides it on finish. The response status selects at most one of the view's callbacks, and a
 * null response, a failure or a network error all report the generic error string.
 */
package com.ixtazo.mashangfu.activityhome.news.xitong;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.bean.TongzhiBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * Presenter层
 */
public class XitongNewsPresenter extends BasePresenter<XitongNewsContract.IModel, XitongNewsContract.IView>
        implements XitongNewsContract.IPresenter {

    public XitongNewsPresenter(XitongNewsContract.IView iView) {
        super(iView);
    }

    @Override
    protected XitongNewsContract.IModel createModel() {
        return new XitongNewsModel();
    }

    //请求通知列表
    @Override
    public void requestTongzhi(String page, String limit) {
        mModel.requestTongzhi(page, limit, new CallBack<TongzhiBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(TongzhiBean tongzhiBean) {
                // Status 1 passes data through, possibly null, which the view treats as empty; 2
                // and -1 show the server's message; any other status calls neither view method.
                if (tongzhiBean != null) {
                    int status = tongzhiBean.status;
                    if (status == 1) {
                        mView.onTongzhiSuccess(tongzhiBean.data);
                    } else if (status == 2 || status == -1) {
                        mView.onTongzhiError(tongzhiBean.message);
                    }
                } else {
                    mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A thrown failure carries no message to the user beyond the generic error text.
                mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors reach the same error callback, so the view rolls back its page
                // counter the same way as for failures.
                mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


}
