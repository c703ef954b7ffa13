/*
 * Fetches one order's detail through ProjectDetailModel and forwards the outcome to the view. A
 * loading dialog spans the request. Status 1 passes the bean's data to onProjectDetailSuccess,
 * while status 2 or -1 passes the server's message to onProjectDetailError. Null beans, failures
 * and network errors all show the generic app_error text.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ProjectDetailBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailContract.IModel,ProjectDetailContract.IView>
        implements ProjectDetailContract.IPresenter{

    public ProjectDetailPresenter(ProjectDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected ProjectDetailContract.IModel createModel() {
        return new ProjectDetailModel();
    }

    @Override
    public void requestProjectDetail(String out_trade_no) {
        mModel.requestProjectDetail(out_trade_no, new CallBack<ProjectDetailBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ProjectDetailBean projectDetailBean) {
                if (projectDetailBean != null) {
                    int status = projectDetailBean.status;
                    // Status values other than 1, 2 and -1 reach neither view callback, so the
                    // view gets no success and no error.
                    if (status == 1) {

                        // data is passed on unchecked, and the activity reads its fields directly,
                        // so a status 1 response has to carry non-null data.
                        mView.onProjectDetailSuccess(projectDetailBean.data);
                    } else if (status == 2) {

                        mView.onProjectDetailError(projectDetailBean.message);

                    } else if (status == -1) {

                        mView.onProjectDetailError(projectDetailBean.message);
                    }
                } else {
                    mView.onProjectDetailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onProjectDetailError( MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog that onStart showed.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onProjectDetailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
