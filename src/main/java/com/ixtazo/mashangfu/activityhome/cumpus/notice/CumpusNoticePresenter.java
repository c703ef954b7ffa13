/*
 * Drives the campus notice list: it creates a CumpusNoticeModel and gives it a callback for each
 * request. The callback shows a loading dialog on start and hides it on finish. Status 1 passes
 * bean.data to the view, and that list may be null or empty. Status 2 or -1 shows the server's
 * message. A null body, a failure or a network error shows the generic error string.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * @: 校园通知
 */

public class CumpusNoticePresenter extends BasePresenter<CumpusNoticeContract.IModel,CumpusNoticeContract.IView> implements CumpusNoticeContract.IPresenter {


    public CumpusNoticePresenter(CumpusNoticeContract.IView iView) {
        super(iView);
    }

    @Override
    protected CumpusNoticeContract.IModel createModel() {
        return new CumpusNoticeModel();
    }

    @Override
    public void requestNoticeInfo(String school_id, String p, String l) {
        mModel.requestNoticeInfo(school_id, p, l, new CallBack<NoticeInfoBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(NoticeInfoBean bean) {
                if (bean != null) {
                    // A status value outside 1, 2 and -1 matches no case, so neither view callback
                    // runs and only the dialog is hidden.
                    switch (bean.status) {
                        case 1:
                            // The activity turns a null list into an empty one and shows its empty
                            // view.
                            mView.onNoticeInfoSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onInfoError(bean.message);
                            break;
                    }
                } else {
                    mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
