/*
 * Turns the view's submit into a model request and maps each callback to a view method. A loading
 * dialog is shown when the request starts and hidden when it finishes. A response with status 1
 * counts as success, and statuses 2 and -1 pass on the server's message. A null body, a failure or
 * a network error all show the fixed app_error string.
 */
package com.ixtazo.mashangfu.activityme.realname.weixin;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BindWeixinPresenter extends BasePresenter<BindWeixinContract.IModel,BindWeixinContract.IView> implements BindWeixinContract.IPresenter {
    public BindWeixinPresenter(BindWeixinContract.IView iView) {
        super(iView);
    }

    @Override
    protected BindWeixinContract.IModel createModel() {
        return new BindWeixinModel();
    }

    @Override
    public void requestBindWeixin(String weixin_name, String weixin_no) {
        mModel.requestBindWeixin(weixin_name, weixin_no, new CallBack<AttestationSuccessBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text is read from resources through the application's getAppManager,
                // the same way the error strings below are read.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.bind_code_loading));
            }

            @Override
            public void onSuccess(AttestationSuccessBean bean) {
                if(bean!=null){
                    // Example: status -1 with message m shows m in the error dialog; status 1
                    // calls success and does not use message.
                    switch (bean.status){
                        case 1:
                            mView.onBindWeixinSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onBindWeixinError(bean.message);
                            break;
                    }
                }else{
                    // A null bean is reported the same way as a failed request.
                    mView.onBindWeixinError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //错误信息写死
                mView.onBindWeixinError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                //错误信息写死
                mView.onBindWeixinError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
