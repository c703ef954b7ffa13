/*
 * Loads the store's equipment list through PrintModel and reports the result to the print view.
 * The loading dialog opens in onStart and closes in onFinish. A reply with status 1 passes its
 * data list to onPrintSuccess, and status 2 or -1 passes the server message to onPrintError. A
 * null reply, a failure or a network error shows the generic app_error text.
 */
package com.ixtazo.mashangfu.activityme.equipment.print;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PrintPresenter extends BasePresenter<PrintContract.IModel, PrintContract.IView> implements PrintContract.IPresenter {

    public PrintPresenter(PrintContract.IView iView) {
        super(iView);
    }

    @Override
    protected PrintContract.IModel createModel() {
        return new PrintModel();
    }

    @Override
    public void requestPrint(String type, String store_id) {
        // Type and store id are forwarded unchanged. PrintActivity passes p as the type on every
        // request.
        mModel.requestPrint(type,store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PrintBean data) {
                if (data!=null){
                    // A status other than 1, 2 or -1 triggers neither view callback, so the list
                    // on screen stays as it is.
                    switch (data.status){
                        case 1:
                            mView.onPrintSuccess(data.data);
                            break;
                        case 2:
                        case -1:
                            mView.onPrintError(data.message);
                            break;
                    }
                }else{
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
