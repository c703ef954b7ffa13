/*
 * Presenter that forwards the screen's two requests to the model and turns each outcome into a
 * view call. The loading dialog opens when a request starts and closes when it finishes. A body
 * with status 1 passes its data to onMemberDetailJiFenSuccess. Any other status shows the server's
 * message, and a null body, a failure or a network error shows the generic app_error text. Both
 * request kinds report through the same success callback, so the view uses its own isyue flag to
 * know which tab the data belongs to.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.bean.MemberDetailBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MemberDetailPresenter extends BasePresenter<MemberDetailContract.IModel,MemberDetailContract.IView>
        implements MemberDetailContract.IPresenter{
    public MemberDetailPresenter(MemberDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected MemberDetailContract.IModel createModel() {
        return new MemberDetailModel();
    }

    @Override
    public void requestMemberDetailJiFen(String store_id, String mb_id, String page, String limit) {
        mModel.requestMemberDetailJiFen(store_id, mb_id, page, limit, new CallBack<MemberDetailBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MemberDetailBean vipDetailBean) {

                // A successful call can still yield no body; that is reported like a network
                // error.
                if (vipDetailBean != null) {
                    // Status 1 marks success; the data list is handed over unchecked and the view
                    // treats null as empty.
                    if (vipDetailBean.status == 1) {
                        mView.onMemberDetailJiFenSuccess(vipDetailBean.data);
                    } else {
                        // The server's own message is shown for any non-success status.
                        mView.onServiceError(vipDetailBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Exceptions are not shown to the user; only the generic error text is.
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Connectivity problems get the same generic text as other failures.
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMemberDetailYuE(String store_id, String mb_id, String page, String limit) {

        // Same handling as the jifen request; only the model call differs.
        mModel.requestMemberDetailYuE(store_id, mb_id, page, limit, new CallBack<MemberDetailBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

            }

            @Override
            public void onSuccess(MemberDetailBean vipDetailBean) {
                if (vipDetailBean != null) {
                    if (vipDetailBean.status == 1) {
                        // Reuses the jifen success callback, so both tabs share one result path in
                        // the view.
                        mView.onMemberDetailJiFenSuccess(vipDetailBean.data);
                    } else {
                        mView.onServiceError(vipDetailBean.message);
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
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // Connectivity problems get the same generic text as other failures.
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
