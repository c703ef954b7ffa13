/*
 * Runs one service-list request through the model and turns each callback into a view call. The
 * loading dialog shows on start and hides on finish. A body with status 1 passes its data list to
 * onServiceSuccess. A body with status 2 or -1, a null body, a failure or a network error each
 * reach onServiceError.
 */
package com.ixtazo.mashangfu.activityhome.service;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.service.bean.ServiceBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 相拥服务
 * */
public class ServicePresenter extends BasePresenter<ServiceContract.IModel, ServiceContract.IView> implements ServiceContract.IPresenter {

    public ServicePresenter(ServiceContract.IView iView) {
        super(iView);
    }

    @Override
    protected ServiceContract.IModel createModel() {
        return new ServiceModel();
    }

    @Override
    public void requestService(String page, String limit) {
        mModel.requestService(page, limit, new CallBack<ServiceBean>() {
            @Override
            public void onSuccess(ServiceBean serviceBean) {
                if (serviceBean!=null){
                    // Status 1 carries the rows. Statuses 2 and -1 carry a server message, which
                    // is shown as the error text.
                    switch (serviceBean.status){
                        case 1:
                            mView.onServiceSuccess(serviceBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onServiceError(serviceBean.message);
                            break;
                    }
                }else {
                    // A null body has no server message, so the generic app_error text is used.
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onStart(Disposable d) {
                // Paired with onFinish, which hides the dialog again.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
