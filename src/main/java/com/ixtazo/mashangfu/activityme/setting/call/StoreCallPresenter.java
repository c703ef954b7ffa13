/*
 * Runs the short-name request through StoreCallModel and turns each callback into view calls: a
 * loading dialog while the request runs, the new name on success, and a message on error. Status 1
 * means success, and 2 and -1 show the server's message. A null body, a failure or a network error
 * all show the app's generic error text.
 */
package com.ixtazo.mashangfu.activityme.setting.call;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreCallPresenter extends BasePresenter<StoreCallContract.IModel,StoreCallContract.IView> implements StoreCallContract.IPresenter {


    public StoreCallPresenter(StoreCallContract.IView mView) {
        super(mView);
    }

    @Override
    protected StoreCallContract.IModel createModel() {
        return new StoreCallModel();
    }

    @Override
    public void requestSettingCall(String id) {
        mModel.requestSettingCall(id, new CallBack<StoreCallBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            }

            @Override
            public void onSuccess(StoreCallBean storeCallBean) {
                // Only statuses 1, 2 and -1 are handled; any other status leaves the view without
                // a message.
                if(storeCallBean != null){
                    switch (storeCallBean.status){
                        case 1:

                            // The view receives the name the server returned, not the text that
                            // was typed.
                            mView.onSettingCallSuccess(storeCallBean.data.store_short_name);
                            break;
                        case 2:
                            mView.onSettingCallError(storeCallBean.message);
                            break;
                        case -1:
                            mView.onSettingCallError(storeCallBean.message);
                            break;
                    }
                }else { //错误
                    mView.onSettingCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onSettingCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onSettingCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
