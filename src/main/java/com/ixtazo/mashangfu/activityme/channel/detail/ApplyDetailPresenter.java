/*
 * Runs the channel-detail request through the model and turns CallBack events into view calls. A
 * loading dialog is shown on start and hidden on finish, with a success or error call in between.
 * Network errors and failures both report the app's generic error string rather than a server
 * message.
 */
package com.ixtazo.mashangfu.activityme.channel.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.detail.bean.ApplyDetailBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyDetailPresenter extends BasePresenter<ApplyDetailContract.IModel, ApplyDetailContract.IView> implements ApplyDetailContract.IPresenter{


    public ApplyDetailPresenter(ApplyDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected ApplyDetailContract.IModel createModel() {
        return new ApplyDetailModel();
    }

    @Override
    public void requestApplyDetail(String store_id, String company) {
        mModel.requestApplyDetail(store_id, company, new CallBack<ApplyDetailBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ApplyDetailBean applyDetailBean) {
                // A null body reports the generic error. Status 1 is success, while 2, -1 and 0
                // show the server's own message. Any other status makes no view call at all.
                if (applyDetailBean != null) {
                    if (applyDetailBean.status == 1) {
                        // 请求成功
                        mView.onApplyDetailSuccess(applyDetailBean);
                    } else if (applyDetailBean.status == 2 || applyDetailBean.status == -1||applyDetailBean.status==0) {
                        mView.onApplyDetailError(applyDetailBean.message);
                    }
                }else{
                    mView.onApplyDetailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }


            @Override
            public void onFailure(Throwable e) {
                mView.onApplyDetailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onApplyDetailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
