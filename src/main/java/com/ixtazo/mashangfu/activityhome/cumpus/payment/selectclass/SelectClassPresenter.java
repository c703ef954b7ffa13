/*
 * Runs the class-list request for the activity and turns each outcome into a view call. The
 * callback shows a loading dialog when the request starts and hides it in onFinish. A response
 * with status 1 passes its data to onClassListSuccess. Status 2 or -1, a null body, a thrown
 * failure and a network error all end in onClassListError, and the last three use the shared
 * app_error text.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ClassListBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class SelectClassPresenter extends BasePresenter<SelectClassContract.IModel,SelectClassContract.IView> implements SelectClassContract.IPresenter{

    public SelectClassPresenter(SelectClassContract.IView iView) {
        super(iView);
    }

    @Override
    protected SelectClassContract.IModel createModel() {
        return new SelectClassModel();
    }

    @Override
    public void requestClassList(String school_id, String stu_grades_no, String p, String l) {

        mModel.requestClassList(school_id, stu_grades_no, p, l, new CallBack<ClassListBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ClassListBean bean) {
                if (bean != null) {
                    // Only these three status values are handled; a response with any other status
                    // reaches neither view method.
                    switch (bean.status) {
                        case 1:
                            mView.onClassListSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            // For 2 and -1, the message from the server is shown as it is.
                            mView.onClassListError(bean.message);
                            break;
                    }
                } else {
                    mView.onClassListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onClassListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onClassListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

}
