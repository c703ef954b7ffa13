/*
 * Runs the coupon check for the view: it asks the model, shows a loading dialog when the request
 * starts, hides it on finish, and turns the reply into one of the view's two callbacks.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.yanjuan.bean.YanJuanBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class YanJuanPresenter extends BasePresenter<YanJuanContract.IModel, YanJuanContract.IView> implements YanJuanContract.IPresenter{

    public YanJuanPresenter(YanJuanContract.IView view) {
        super(view);
    }

    @Override
    protected YanJuanContract.IModel createModel() {
        return new YanJuanModel();
    }

    @Override
    public void requestYanJuan(String code) {
        mModel.requestYanJuan(code, new CallBack<YanJuanBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text comes from app resources through the activity manager, not from
                // the view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(YanJuanBean yanJuanBean) {
                if (null != yanJuanBean) {
                    // Status 1 falls through to 2, so both count as success; -1 passes the
                    // server's message on as an error; any other status calls neither view method.
                    switch (yanJuanBean.status) {
                        case 1:
                            //  验证成功
                        case 2:
                            mView.onYanJuanSuccess(yanJuanBean);
                            break;
                        case -1:
                            //  核不成功
                            mView.onYanJuanError(yanJuanBean.message);
                            break;
                    }
                }else{
                    // A missing body, a failure and a network error all show the same generic
                    // app_error text rather than a server message.
                    mView.onYanJuanError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onYanJuanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onYanJuanError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
