package com.ixtazo.mashangfu.activityhome.news;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.bean.MyNewsBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MyNewsPresenter extends BasePresenter<MyNewsContract.IModel, MyNewsContract.IView> implements MyNewsContract.IPresenter {

    public MyNewsPresenter(MyNewsContract.IView iView) {
        super(iView);
    }

    @Override
    protected MyNewsContract.IModel createModel() {
        return new MyNewsModel();
    }

    @Override
    public void requestService() {
        mModel.requestService(new CallBack<MyNewsBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MyNewsBean myNewsBean) {
                if (myNewsBean != null) {
                    if (myNewsBean.status == 1) {
                        //正确返回
                        mView.onServiceSuccess(myNewsBean.data);
                    } else if (myNewsBean.status == 2) {
                        mView.onServiceError(myNewsBean.message);
                    } else if (myNewsBean.status == -1) {
                        //错误返回
                        mView.onServiceError(myNewsBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
