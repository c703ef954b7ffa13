/*
 * Turns the model's callback events into view calls for the device list. onStart shows a loading
 * dialog and onFinish hides it. A response with status 1 hands its data to the view. Statuses 2
 * and -1, a null body, a failure or a network error each end in onPrintError.
 */
package com.ixtazo.mashangfu.activityme.equipment.scan;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ScanPresenter extends BasePresenter<ScanContract.IModel, ScanContract.IView> implements ScanContract.IPresenter {


    public ScanPresenter(ScanContract.IView iView) {
        super(iView);
    }

    @Override
    protected ScanContract.IModel createModel() {
        return new ScanModel();
    }


    // 请求打印设备列表接口
    @Override
    public void requestPrint(String type, String store_id) {
        mModel.requestPrint(type, store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading dialog opened here is closed in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PrintBean printBean) {
                if (null != printBean) {
                    // Status 1 means success. Status 2 or -1 forwards the server's own message.
                    // Any other status calls neither view method, so the list and empty view stay
                    // as they were.
                    if (printBean.status == 1) {
                        mView.onPrintSuccess(printBean.data);
                    } else if (printBean.status == 2 || printBean.status == -1) {
                        mView.onPrintError(printBean.message);
                    }
                } else {
                    // A null body gets the generic app_error text because there is no server
                    // message to show.
                    mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the loading dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Network errors show the same generic text as failures and null bodies.
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
