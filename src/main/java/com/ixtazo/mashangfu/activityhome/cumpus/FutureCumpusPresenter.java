/*
 * Runs the two campus requests and turns their replies into view calls. Teacher info is parsed
 * here only to check its status; on status 1 the unparsed JSON is passed on, and the activity
 * parses it again. Status 2 or -1 shows the server's message, while a null body, a failure or a
 * network error shows the app's generic error. Any other status makes no view call.
 */
package com.ixtazo.mashangfu.activityhome.cumpus;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FutureCumpusPresenter extends BasePresenter<FutureCumpusContract.IModel,FutureCumpusContract.IView> implements FutureCumpusContract.IPresenter {

    public FutureCumpusPresenter(FutureCumpusContract.IView mView) {
        super(mView);
    }

    @Override
    protected FutureCumpusContract.IModel createModel() {
        return new FutureCumpusModel();
    }


    @Override
    public void requestTeacherInfo() {
        mModel.requestTeacherInfo(new CallBack<String>() {
            @Override
            public void onStart(Disposable d) {
                // Only the teacher request shows a loading dialog, which onFinish hides.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // Gson returns null for empty input, and that case falls to the generic error
                // branch below.
                TeacherInfoBean bean = gson.fromJson(json, TeacherInfoBean.class);
                if (bean!=null){
                    int status = bean.status;
                    if (status==1){
                        // The view receives the same string that was parsed, not the bean.
                        mView.onTeacherInfoSuccess(json);
                    }else if(status==2||status==-1){
                        mView.onInfoError(bean.message);
                    }
                }else {
                    mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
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

    @Override
    public void requestNoticeInfo(String school_id, String page, String limit) {
        // This callback has no onStart or onFinish, so the notice request runs without a loading
        // dialog, and its errors share onInfoError with the teacher request.
        mModel.requestNoticeInfo(school_id, page, limit, new CallBack<NoticeInfoBean>() {
            @Override
            public void onSuccess(NoticeInfoBean noticeInfoBean) {
                if (noticeInfoBean!=null){
                    int status = noticeInfoBean.status;
                    if (status==1){
                        mView.onNoticeInfoSuccess(noticeInfoBean.data);
                    }else if(status==2||status==-1){
                        mView.onInfoError(noticeInfoBean.message);
                    }
                }else {
                    mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onInfoError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
