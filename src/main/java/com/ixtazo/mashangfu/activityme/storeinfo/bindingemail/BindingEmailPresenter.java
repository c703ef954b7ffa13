/*
 * Runs the email binding for the view: it calls the model and turns each callback into view
 * updates. The loading dialog is shown in onStart and hidden in onFinish. onSuccess, onFailure and
 * onNetError map the outcome to either the success callback or an error message.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bindingemail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BindingEmailPresenter extends BasePresenter<BindingEmailContract.IModel, BindingEmailContract.IView>
        implements BindingEmailContract.IPresenter {


    public BindingEmailPresenter(BindingEmailContract.IView iView) {
        super(iView);
    }

    @Override
    protected BindingEmailContract.IModel createModel() {
        return new BindingEmailModel();
    }

    @Override
    public void requestBindingEmail(String etContent) {
        mModel.requestBindingEmail(etContent, new CallBack<StoreEmailBean>() {

            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.store_binding_email_loading));
            }

            @Override
            public void onSuccess(StoreEmailBean storeEmailBean) {
                if (storeEmailBean != null) {
                    // Status 1 means the binding succeeded. Status 2 or -1 shows the server's
                    // message.
                    if (storeEmailBean.status == 1) {
                        //绑定成功
                        mView.onBindingEmailSuccess();
                    } else if (storeEmailBean.status == 2 || storeEmailBean.status == -1) {
                        // Any status other than 1, 2 and -1 reaches neither view callback.
                        mView.onBindingEmailError(storeEmailBean.message);
                    }
                } else {
                    // A null body gets the generic app_error text, since there is no server
                    // message to show.
                    mView.onBindingEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failure and network error show the same generic app_error string, so the user
                // sees no difference between them.
                mView.onBindingEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBindingEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
