/*
 * Runs the device-list request for the view and turns each callback stage into a view call. It
 * shows a loading dialog on start, passes a list or an error message on completion, and hides the
 * dialog on finish. Error text comes either from the server's message or from the generic
 * app_error string.
 */
package com.ixtazo.mashangfu.activityme.equipment.bobao;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BaobaoPresenter extends BasePresenter<BaobaoContract.IModel, BaobaoContract.IView> implements BaobaoContract.IPresenter {

    public BaobaoPresenter(BaobaoContract.IView iView) {
        super(iView);
    }

    @Override
    protected BaobaoContract.IModel createModel() {
        return new BaobaoModel();
    }

    @Override
    public void requestPrint(String type, String store_id) {
        mModel.requestPrint(type, store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PrintBean printBean) {
                // A null body is handled like a network failure and shows the generic error.
                if (printBean != null) {
                    // Status 1 passes data to the list, and status 2 or -1 shows the server
                    // message; any other status calls neither view method, so the list stays as it
                    // was.
                    if (printBean.status == 1) {
                        mView.onPrintSuccess(printBean.data);
                    } else if (printBean.status == 2 || printBean.status == -1) {
                        mView.onPrintError(printBean.message);
                    }
                } else {
                    mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
