/*
 * Presenter for the payment type list: it asks PayTypeModel for one page and turns the callback
 * events into view calls. The loading dialog is shown on start and hidden on finish. A success
 * with status 1 passes the data to the view, and the other handled outcomes report an error text.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PayTypePresenter extends BasePresenter<PayTypeContract.IModel, PayTypeContract.IView>
        implements PayTypeContract.IPresenter {
    public PayTypePresenter(PayTypeContract.IView iView) {
        super(iView);
    }
    @Override
    protected PayTypeContract.IModel createModel() {
        return new PayTypeModel();
    }

    @Override
    public void requestPayType(String school_id, String page, String limit) {
        mModel.requestPayType(school_id, page, limit, new CallBack<PayTypeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PayTypeBean payTypeBean) {
                if (payTypeBean != null) {
                    // Status 2 and -1 show the server's message; any other status calls neither
                    // onPayTypeSuccess nor onPayTypeError.
                    switch (payTypeBean.status) {
                        case 1:
                            mView.onPayTypeSuccess(payTypeBean.data);
                            break;

                        case 2:
                        case -1:
                            mView.onPayTypeError(payTypeBean.message);
                            break;
                    }
                } else {
                    // A null body, a failure and a network error all show the same generic error
                    // string.
                    mView.onPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
