/*
 * Forwards the activity's student list request to SelectStudentModel and turns the callback into
 * view calls. A loading dialog opens in onStart and closes in onFinish. A reply with status 1
 * passes its data list to onStudentListSuccess, and status 2 or -1 passes the server message to
 * onStudentListError. A null reply, a failure or a network error sends the generic app_error text
 * to onStudentListError instead.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class SelectStudentPresenter extends BasePresenter<SelectStudentContract.IModel,SelectStudentContract.IView> implements SelectStudentContract.IPresenter {
    public SelectStudentPresenter(SelectStudentContract.IView iView) {
        super(iView);
    }

    @Override
    protected SelectStudentContract.IModel createModel() {
        return new SelectStudentModel();
    }

    @Override
    public void requestStudentList(String school_id, String stu_grades_no, String stu_class_no, String p, String l) {
        mModel.requestStudentList(school_id, stu_grades_no, stu_class_no, p, l, new CallBack<StudentInfoBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StudentInfoBean studentInfoBean) {
                if (studentInfoBean != null) {
                    // A status other than 1, 2 or -1 matches no case, so the view gets neither
                    // onStudentListSuccess nor onStudentListError.
                    switch (studentInfoBean.status) {
                        case 1:
                            mView.onStudentListSuccess(studentInfoBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStudentListError(studentInfoBean.message);
                            break;
                    }
                } else {
                    mView.onStudentListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onStudentListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStudentListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
