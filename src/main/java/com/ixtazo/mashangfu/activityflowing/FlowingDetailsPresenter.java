/*
 * Runs the three flow details requests through the model and turns each outcome into calls on the
 * view. Every request shows a loading dialog in onStart, with its own message, and hides it in
 * onFinish. A success result is chosen by the response status. Every error path, whichever request
 * it belongs to, ends in onRefundError. mModel and mView are inherited from BasePresenter.
 */
package com.ixtazo.mashangfu.activityflowing;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.TongbuBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowingDetailsPresenter extends BasePresenter<FlowingDetailsContract.IModel, FlowingDetailsContract.IView> implements FlowingDetailsContract.IPresenter {


    public FlowingDetailsPresenter(FlowingDetailsContract.IView iView) {
        super(iView);
    }

    /**
     * Binds this presenter to FlowingDetailsModel as its model.
     */
    @Override
    protected FlowingDetailsContract.IModel createModel() {
        return new FlowingDetailsModel();
    }


    @Override
    public void requestRefund(String tradeNo) {

        mModel.requestRefund(tradeNo, new CallBack<FlowingDetailsBean>() {
            @Override
            public void onStart(Disposable d) {

                // The text comes from the app's string resources via the app manager, not from an
                // activity context.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flowing_refund_loading));
            }

            @Override
            public void onSuccess(FlowingDetailsBean model) {

                if (model != null) {
                    // Status 1 counts as success, and 2 or -1 pass the server's message to the
                    // view. Any other value, for example 0, matches neither branch, so the view
                    // gets no result call and only the dialog hide in onFinish marks the end.
                    if (model.status == 1) {
                        mView.onRefundSuccess();
                    } else if (model.status == 2 || model.status == -1) {
                        mView.onRefundError(model.message);
                    }
                } else {
                    // A null body is reported with the generic app_error text.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {

                // Failure and network error both show app_error, so the view cannot tell them
                // apart by the message.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with the dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {

                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }



    @Override
    public void requestFlowerDetails(String tradeNo) {

        // Same flow as requestRefund, but with the general app_loading message. On status 1 it
        // hands only model.data to the view.
        mModel.requestFlowerDetails(tradeNo,new CallBack<FlowDetailsBean>() {
            @Override
            public void onStart(Disposable d) {

                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowDetailsBean model) {

                if (model != null) {
                    if (model.status == 1) {
                        mView.onFlowerDetailsSuccess(model.data);
                    } else if (model.status == 2 || model.status == -1) {
                        // Details errors also go to onRefundError, so that handler has to make
                        // sense for a failed lookup as well as a failed refund.
                        mView.onRefundError(model.message);
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {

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

    @Override
    public void requestTongbu(String store_id ,String tradeNo) {

        // store_id and tradeNo are passed to the model unchanged.
        mModel.requestTongbu(store_id,tradeNo,new CallBack<TongbuBean>() {
            @Override
            public void onStart(Disposable d) {

                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flow_tongbu_loading));
            }

            @Override
            public void onSuccess(TongbuBean model) {

                if (model != null) {
                    if (model.status == 1) {
                        // Unlike the details request, success hands the view the server's message
                        // text rather than a data object.
                        mView.onTongbuSuccess(model.message);
                    } else if (model.status == 2 || model.status == -1) {
                        mView.onRefundError(model.message);
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {

                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {

                // A network error ends like every other failure here: app_error through
                // onRefundError, then the dialog hide in onFinish.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

}
