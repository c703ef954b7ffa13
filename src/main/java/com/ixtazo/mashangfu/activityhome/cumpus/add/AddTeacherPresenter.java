/*
 * Runs the add-teacher screen's two requests: it supplies an AddTeacherModel to the base class,
 * and each request gives the model a callback that maps the reply onto the view. Each callback
 * shows a loading dialog on start and hides it on finish. A status of 1 counts as success, and 2
 * or -1 passes the server's message to onInfoError. A null body, a failure or a network error
 * shows the generic error string instead. mView and mModel come from BasePresenter and are shared
 * by both requests.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.add;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddTeacherPresenter extends BasePresenter<AddTeacherContract.IModel, AddTeacherContract.IView> implements AddTeacherContract.IPresenter {

    public AddTeacherPresenter(AddTeacherContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddTeacherContract.IModel createModel() {
        return new AddTeacherModel();
    }

    @Override
    public void requestTeacherInfo() {
        // The reply carries one DataBean with the school, name, type and class list, and on status
        // 1 it goes to the view as it is.
        mModel.requestTeacherInfo(new CallBack<TeacherInfoBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(TeacherInfoBean bean) {
                if (bean != null) {
                    // A status other than 1, 2 or -1 matches no case, so this callback gives the
                    // view neither success nor error.
                    switch (bean.status) {
                        case 1:
                            mView.onTeacherInfoSuccess(bean.data);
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

    @Override
    public void requestAddTeacher(String school_id, String stu_class_no, String type, String merchant_id) {
        // All four identifiers are passed through as strings. The reply is read as an
        // InvitationCodeBean, and only its status and message are used here.
        mModel.requestAddTeacher(school_id, stu_class_no, type, merchant_id, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                if (bean != null) {
                    switch (bean.status) {
                        case 1:
                            // Success carries no data to the view.
                            mView.onAddTeacherSuccess();
                            break;
                        case 2:
                        // -1 falls through to the same branch as 2, so both show the message the
                        // server sent.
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
