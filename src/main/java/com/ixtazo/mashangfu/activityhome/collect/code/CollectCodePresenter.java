/*
 * Drives the collect-code screen. It sends an order request through the model and routes the
 * result to the view, shows a channel picker dialog built from a JSON string, and fetches the
 * details of a transaction by out_trade_no. Each network call passes an anonymous CallBack whose
 * methods turn the response status into a view call, and requsetCollectCode also wraps its request
 * in the view's loading dialog. A channel picked in the dialog is handed back by casting the
 * activity to CollectCodeActivity, so choiceChannelDialog must be given that activity.
 */
package com.ixtazo.mashangfu.activityhome.collect.code;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.wevey.selector.dialog.CollectCodeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.ChoiceChannelBean;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CollectCodePresenter extends BasePresenter<CollectCodeContract.IModel, CollectCodeContract.IView> implements CollectCodeContract.IPresenter {

    public CollectCodePresenter(CollectCodeContract.IView mView) {
        super(mView);
    }

    @Override
    protected CollectCodeContract.IModel createModel() {
        return new CollectCodeModel();
    }

    /**
     *  订单
     * @param store_id
     * @param type
     * @param money
     * @param remarks
     */
    @Override
    public void requsetCollectCode(String store_id,String type,String money,String remarks) {
        // The store id, type, money and remarks go to the model unchanged; the view learns the
        // result only through the callback below.
        mModel.requsetCollectCode(store_id,type,money,remarks, new CallBack<CollectCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CollectCodeBean collectCodeBean) {
                if (collectCodeBean!=null){
                    int status = collectCodeBean.status;
                    // Status 1 passes the data part (store name, code URL, out_trade_no) to the
                    // view, and 2 or -1 shows the server's message. Any other status makes no view
                    // call here.
                    if (status==1){
                            mView.onCollectCodeSuccess(collectCodeBean.data);
                    }else if(status==2||status==-1){
                        mView.onCollectCodeError(collectCodeBean.message);
                    }
                }else {
                    // A null body is reported with the app's generic error string, the same text
                    // used for failures and network errors.
                    mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with onStart to close the loading dialog it opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 弹出框
     * @param ativity
     * @param bean
     * @param type
     */
    @Override
    public void choiceChannelDialog(Activity ativity, String bean, String type) {
        // The dialog gets the raw channel JSON through setList along with the type. It cannot be
        // closed by touching outside, so only the single button or an item choice dismisses it.
        new CollectCodeDialog.Builder(ativity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(bean)
                .setType(type)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<CollectCodeDialog>() {
                    @Override
                    public void clickSingleButton(CollectCodeDialog dialog, View button) {
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<CollectCodeDialog>() {
                    @Override
                    public void onItemClick(CollectCodeDialog dialog, View button, int position) {
                        Gson gson = new Gson();
                        // The same JSON string given to setList is parsed again here, so position
                        // indexes the data list of that string; a position past the end of that
                        // list would throw.
                        ChoiceChannelBean bean1 = gson.fromJson(bean, ChoiceChannelBean.class);
                        List<ChoiceChannelBean.DataBean> data = bean1.data;
                        ((CollectCodeActivity)ativity).onChoiceChannelDialog(data.get(position).ways_type+"",data.get(position).ways_source);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void requestFlowerDetails(String out_trade_no) {
        // Fetches the details of one transaction; no loading dialog is shown for this request.
        mModel.requestFlowerDetails(out_trade_no, new CallBack<FlowDetailsBean>() {
            @Override
            public void onSuccess(FlowDetailsBean flowDetailsBean) {
                if (flowDetailsBean!=null){
                    int status = flowDetailsBean.status;
                    // Only status 1 reaches the view. Other statuses, a null body, failures and
                    // network errors make no view call.
                    if (status==1){
                        mView.onFlowerDetailsSuccess(flowDetailsBean.data);
                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
