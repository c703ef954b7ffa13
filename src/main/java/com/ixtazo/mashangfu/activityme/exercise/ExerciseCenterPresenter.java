/*
 * Runs the activity center request and turns its callbacks into view calls. A loading dialog
 * appears on start and is hidden on finish. Status 1 delivers the entries. Status 2 and -1 show
 * the server's own message, while a null body, a failure or a network error show the app's generic
 * error string.
 */
package com.ixtazo.mashangfu.activityme.exercise;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseCenterBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ExerciseCenterPresenter extends BasePresenter<ExerciseCenterContrect.IModel, ExerciseCenterContrect.IView> implements ExerciseCenterContrect.IPresenter {

    public ExerciseCenterPresenter(ExerciseCenterContrect.IView iView) {
        super(iView);
    }

    @Override
    protected ExerciseCenterContrect.IModel createModel() {
        return new ExerciseCenterModel();
    }

    @Override
    public void requestCenter() {
        mModel.requestCenter(new CallBack<ExerciseCenterBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ExerciseCenterBean centerBean) {
                if(centerBean != null)
                {
                    // Statuses other than 1, 2 and -1 leave the switch with no view call, so
                    // neither a list nor an error appears.
                    switch (centerBean.status)
                    {
                        case 1:
                            mView.onCenterSuccess(centerBean.data);



                            break;
                        case 2:
                        case -1:
                            mView.onCenterError(centerBean.message);
                            break;

                    }
                }else {
                    // A null body is reported with the same generic error as a failed call.
                    mView.onCenterError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onCenterError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart once the request ends.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCenterError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
