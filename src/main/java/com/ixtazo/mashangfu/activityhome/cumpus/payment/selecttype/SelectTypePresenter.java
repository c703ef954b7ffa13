/*
 * Turns one payment-type request into view calls. It opens a loading dialog when the request
 * starts and hides it in onFinish. Between these, it maps the response status, a null body, a
 * failure or a network error to either onPayTypeSuccess or onPayTypeError on the view.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selecttype;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class SelectTypePresenter extends BasePresenter<SelectTypeContract.IModel, SelectTypeContract.IView> implements SelectTypeContract.IPresenter{
    public SelectTypePresenter(SelectTypeContract.IView iView) {
        super(iView);
    }

    @Override
    protected SelectTypeContract.IModel createModel() {
        return new SelectTypeModel();
    }
    @Override
    public void requestPayType(String school_id,String p, String l) {
        mModel.requestPayType(school_id, p,l, new CallBack<PayTypeBean>() {

            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string
                        .app_loading));
            }

            @Override
            public void onSuccess(PayTypeBean payTypeBean) {
                if (payTypeBean != null) {
                    // Status 1 passes the list on; statuses 2 and -1 pass on the server's message;
                    // any other status calls neither view method.
                    switch (payTypeBean.status) {
                        case 1://成功
                            mView.onPayTypeSuccess(payTypeBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onPayTypeError(payTypeBean.message);
                            break;
                    }
                } else {
                    // A null body is reported with the same generic error string as a failure.
                    mView.onPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // A network error uses the same generic message as onFailure, so the activity
                // treats both the same way, including lowering the page number after a failed
                // load-more.
                mView.onPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
