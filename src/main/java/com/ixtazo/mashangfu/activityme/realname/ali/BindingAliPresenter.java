/*
 * Runs the Ali binding request and turns its outcome into view calls. The view shows a loading
 * dialog on start and gets the data part on status 1. It gets the server message on status -1 or
 * 2. A null body, a network error or a failure all give a generic error text. The dialog is hidden
 * in onFinish.
 */
package com.ixtazo.mashangfu.activityme.realname.ali;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.ali.bean.BindingAliBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BindingAliPresenter extends BasePresenter<BindingAliContract.IModel, BindingAliContract.IView> implements BindingAliContract.IPresenter {
    public BindingAliPresenter(BindingAliContract.IView view) {
        super(view);
    }

    @Override
    protected BindingAliContract.IModel createModel() {
        return new BindingAliModel();
    }

    @Override
    public void requestAli() {
        mModel.requestAli(new CallBack<BindingAliBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BindingAliBean data) {
                if (data != null) {
                    // Only these three status values are handled; for any other status neither
                    // onAliSuccess nor onAliError is called.
                    switch (data.status) {
                        case 1:
                            mView.onAliSuccess(data.data);
                            break;
                        case -1:
                        case 2:
                            mView.onAliError(data.message);
                            break;
                    }
                } else {
                    // A null body has no message of its own, so the app's generic error string is
                    // shown instead.
                    mView.onAliError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onNetError() {
                mView.onAliError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAliError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        });
    }
}
