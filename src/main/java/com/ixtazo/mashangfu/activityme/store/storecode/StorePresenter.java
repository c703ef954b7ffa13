/*
 * Connects the store QR-code view to StoreCodeModel. requsetCollectCode passes a callback that
 * shows a loading dialog at start and hides it at finish. It turns the response into exactly one
 * view call: the code data when status is 1, otherwise an error message.
 */
package com.ixtazo.mashangfu.activityme.store.storecode;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StorePresenter extends BasePresenter<StoreCodeContract.IModel, StoreCodeContract.IView> implements StoreCodeContract.IPresenter {
    public StorePresenter(StoreCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected StoreCodeContract.IModel createModel() {
        return new StoreCodeModel();
    }

    @Override
    public void requsetCollectCode(String store_id) {
        mModel.requsetCollectCode(store_id, new CallBack<CollectCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The message is read from the application-wide app manager.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CollectCodeBean bean) {
                if (bean != null) {
                    int status = bean.status;
                    // Status 1 passes the data on; 2 or -1 pass the server's message; any other
                    // status calls neither view method.
                    if (status == 1) {
                        //请求成功
                        mView.onCollectCodeSuccess(bean.data);
                    } else if (status == 2 || status == -1) {
                        mView.onCollectCodeError(bean.message);
                    }
                } else {
                    // A null body is reported with the generic app_error string.
                    mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Request failures and network errors both show the same app_error text.
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
