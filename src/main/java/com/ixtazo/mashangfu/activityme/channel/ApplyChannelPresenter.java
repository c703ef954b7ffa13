/*
 * Loads the channel application list for the view: it shows a loading dialog when the request
 * starts, hides it on finish, and maps the reply to a success or an error callback.
 */
package com.ixtazo.mashangfu.activityme.channel;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyChannelPresenter extends BasePresenter<ApplyChannelContract.IModel,ApplyChannelContract.IView> implements ApplyChannelContract.IPresenter {

    public ApplyChannelPresenter(ApplyChannelContract.IView view) {
        super(view);
    }
    @Override
    protected ApplyChannelContract.IModel createModel() {
        return new ApplyChannelModel();
    }

    @Override
    public void requestApplyChannel() {
        mModel.requestApplyChannel(new CallBack<ApplyChannelBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ApplyChannelBean applyChannelBean) {
                if(null!=applyChannelBean){
                    // Only status 1 counts as success here; 2 and -1 both show the server's
                    // message, unlike the coupon check, where 2 is a success. Any other status
                    // calls neither view method.
                    switch (applyChannelBean.status){
                        case 1:
                            // The view receives the whole bean and reads its data list itself.
                            mView.onApplyChannelSuccess(applyChannelBean);
                            break;
                        case 2:
                        case -1:
                            mView.onApplyChannelError(applyChannelBean.message);
                            break;
                    }
                }else{
                    // A missing body, a failure and a network error all show the generic app_error
                    // text.
                    mView.onApplyChannelError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onApplyChannelError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hiding the dialog here covers every outcome that reaches onFinish, so the
                // success and error paths do not hide it themselves.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onApplyChannelError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
