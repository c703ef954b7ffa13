/*
 * Connects the collect-money view to CollectMoneyModel: each public method starts one model
 * request and supplies a CallBack that turns the reply into at most one call on mView. Replies
 * share a status convention: 1 hands the payload to the method's own success callback, 2 and -1
 * pass the server's message to an error callback, and any other status produces no view call. A
 * null reply, a failure or a network error is reported as the localized app_error text, except in
 * requestJudgeIfSuccess, whose callback reports nothing for these cases. Only the channel request
 * shows and hides a loading dialog.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.bean.ChoiceChannelBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.CollectScanBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class CollectMoneyPresenter extends BasePresenter<CollectMoneyContract.IModel,CollectMoneyContract.IView>
        implements CollectMoneyContract.IPresenter{


    public CollectMoneyPresenter(CollectMoneyContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies the concrete model whose requests this presenter issues through mModel.
     */
    @Override
    protected CollectMoneyContract.IModel createModel() {
        return new CollectMoneyModel();
    }

    @Override
    public void requestCollectScan(String store_id, String scanCode, String money, String remarks) {
        mModel.requestCollectScan(store_id, scanCode, money, remarks, new CallBack<CollectScanBean>() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(CollectScanBean collectScanBean) {
                // For example, a reply with status -1 and message M reaches the view as
                // onCollectScanError(M), while status 1 passes the whole bean to
                // onCollectScanSuccess.
                if (null != collectScanBean){
                    int status = collectScanBean.status;
                    switch (status){
                        case 1:
                            mView.onCollectScanSuccess(collectScanBean);
                            break;
                        case 2:
                        case -1:
                            // Scan errors use their own callback, unlike the other requests, which
                            // report through onCollectMoneyError.
                            mView.onCollectScanError(collectScanBean.message);
                            break;
                    }
                }else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure is not told apart from a bad reply; the view gets the same
                // app_error text.
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void requestChoiceChannel() {
        mModel.requestChoiceChannel(new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog shown here is dismissed only in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String choiceChannelBean) {
                Gson gson = new Gson();
                // The reply comes as raw JSON text and is parsed here; Gson returns null for an
                // empty body, which falls through to the app_error branch.
                ChoiceChannelBean bean = gson.fromJson(choiceChannelBean, ChoiceChannelBean.class);
                if (null != bean){
                    int status = bean.status;
                    switch (status){
                        case 1:
                            // The raw JSON string is forwarded alongside the parsed list, so the
                            // view can keep or re-parse the full reply.
                            mView.onChoiceChannelSuccess(bean.data,choiceChannelBean);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectMoneyError(bean.message);
                            break;
                    }
                }else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id) {
        mModel.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id, new CallBack<JudgeSuccessBean>() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(JudgeSuccessBean judgeSuccessBean) {
                // A null bean is ignored here, and onFailure and onNetError below are empty, so
                // the view hears only about status 1, 2 or -1.
                if (judgeSuccessBean != null){
                    int status = judgeSuccessBean.status;
                    switch (status){
                        case 1:
                            mView.onJudgeIfSuccess(judgeSuccessBean);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectMoneyError(judgeSuccessBean.message);
                            break;
                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void requestBankBranch() {
        // This callback overrides only the three outcome methods, and no loading dialog is shown
        // for the branch lookup.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (null != storeManageBean){
                    int status = storeManageBean.status;
                    switch (status){
                        case 1:
                            // Only the data list is handed on; status and message stay here.
                            mView.onBranchSearchSuccess(storeManageBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectMoneyError(storeManageBean.message);
                            break;
                    }
                }else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
