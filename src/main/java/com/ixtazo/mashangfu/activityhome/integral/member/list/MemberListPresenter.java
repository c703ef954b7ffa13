/*
 * Passes member-list requests to a new MemberListModel and turns its callback into view calls. A
 * loading dialog opens in onStart and closes in onFinish. A reply with status 1 passes its data
 * list to onMemberListSuccess. Any other status passes the server's message to onServiceError, and
 * a null reply, a failure or a network error passes the generic error string instead.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MemberListPresenter extends BasePresenter<MemberListContract.IModel, MemberListContract.IView> implements MemberListContract.IPresenter {

    public MemberListPresenter(MemberListContract.IView iView) {
        super(iView);
    }

    @Override
    protected MemberListContract.IModel createModel() {
        return new MemberListModel();
    }

    @Override
    public void requestMemberList(String store_id, String page, String limit) {
        mModel.requestMemberList(store_id, page, limit, new CallBack<MemberListBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MemberListBean memberListBean) {
                if (memberListBean != null) {
                    // Only status 1 counts as success, and data can still be null; the activity
                    // treats a null list as an empty page.
                    if (memberListBean.status == 1) {
                        mView.onMemberListSuccess(memberListBean.data);
                    } else {
                        // The message is passed on unchanged and may be null if the server left it
                        // out.
                        mView.onServiceError(memberListBean.message);
                    }

                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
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
