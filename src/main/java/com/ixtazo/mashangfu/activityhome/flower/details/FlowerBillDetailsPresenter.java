/*
 * Runs the two requests of the details screen and turns their outcomes into view calls. Each
 * request shows a loading dialog in onStart and hides it in onFinish. In between, a response
 * status of 1 gives the success callback, while 2 and -1 pass the server message to onRefundError.
 * A null body, a failure or a network error sends the generic app_error text to that same method.
 */
package com.ixtazo.mashangfu.activityhome.flower.details;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerDetailsBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowerBillDetailsPresenter extends BasePresenter<FlowerBillDetailsContract.IModel, FlowerBillDetailsContract.IView>
        implements FlowerBillDetailsContract.IPresenter {
    /**
     * The base class keeps the view; the callbacks below reach it as mView.
     */
    public FlowerBillDetailsPresenter(FlowerBillDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected FlowerBillDetailsContract.IModel createModel() {
        return new FlowerBillDetailsModel();
    }

    @Override
    public void requestRefund(String order_no) {
        mModel.requestRefund(order_no, new CallBack<FlowingDetailsBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Shows the refund-specific loading text; onFinish hides it again.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flowing_refund_loading));
            }

            @Override
            public void onSuccess(FlowingDetailsBean flowingDetailsBean) {
                if (flowingDetailsBean != null) {
                    // Only statuses 1, 2 and -1 are handled. For any other value, such as 0,
                    // neither onRefundSuccess nor onRefundError is called, so the view gets no
                    // result callback.
                    switch (flowingDetailsBean.status) {
                        case 1:
                            mView.onRefundSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onRefundError(flowingDetailsBean.message);
                            break;
                    }
                } else {
                    // A null body counts as an error and gets the generic app_error text, the same
                    // text used for failures and network errors.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with showLoadingDialog in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFlowerDetails(String order_no) {
        mModel.requestFlowerDetails(order_no, new CallBack<FlowerDetailsBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowerDetailsBean flowerDetailsBean) {
                if (flowerDetailsBean != null) {
                    // Same status rule as the refund, but on 1 only the data part is handed to the
                    // view.
                    switch (flowerDetailsBean.status) {
                        case 1:
                            mView.onFlowerDetailsSuccess(flowerDetailsBean.data);
                            break;
                        case 2:
                        case -1:
                            // Errors from the details load reuse onRefundError, so the view shows
                            // them the same way as refund errors.
                            mView.onRefundError(flowerDetailsBean.message);
                            break;
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
