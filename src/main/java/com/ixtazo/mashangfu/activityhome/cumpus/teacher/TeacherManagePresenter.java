/*
 * Sits between the teacher-list screen and the model. It shows a loading dialog when the request
 * starts and hides it in onFinish. Each response is turned into exactly one of the view's success
 * or error calls, except when the status code is not recognised.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherListBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class TeacherManagePresenter extends BasePresenter<TeacherManageContract.IModel, TeacherManageContract.IView> implements TeacherManageContract.IPresenter {

    public TeacherManagePresenter(TeacherManageContract.IView iView) {
        super(iView);
    }

    @Override
    protected TeacherManageContract.IModel createModel() {
        return new TeacherManageModel();
    }

    @Override
    public void requestTeacherList(String school_id, String stu_class_no, String p, String l) {
        mModel.requestTeacherList(school_id, stu_class_no, p, l, new CallBack<TeacherListBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog text is read from the application manager's resources, not from the
                // view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(TeacherListBean teacherListBean) {
                if (teacherListBean != null) {
                    int status = teacherListBean.status;
                    // Status 1 passes the data list through, even if it is null. Statuses 2 and -1
                    // pass on the server's message. Any other status calls neither view method.
                    if (status == 1) {
                        mView.onTeacherListSuccess(teacherListBean.data);
                    } else if (status == 2 || status == -1) {
                        mView.onTeacherListError(teacherListBean.message);
                    }
                } else {
                    // A null response body is reported with the same generic error text used for
                    // failures and network errors.
                    mView.onTeacherListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onTeacherListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened in onStart, whatever the outcome reported before it.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onTeacherListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }



}
