/*
 * Presenter that turns the model's callback into calls on the view. It shows a loading dialog when
 * the request starts and hides it when the request finishes. In between, it maps the response
 * status to either success or an error message on the view.
 */
package com.ixtazo.mashangfu.activityme.exercise.jd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseDetailsBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class JdWhitePresenter extends BasePresenter<JdWhiteContract.IModel, JdWhiteContract.IView> implements JdWhiteContract.IPresenter {

    public JdWhitePresenter(JdWhiteContract.IView iView) {
        super(iView);
    }

    @Override
    protected JdWhiteContract.IModel createModel() {
        return new JdWhiteModel();
    }

    @Override
    public void requestExerciseDetails(String source) {
        mModel.requestExerciseDetails(source, new CallBack<ExerciseDetailsBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ExerciseDetailsBean detailsBean) {
                // Status 1 passes data to the view and statuses 2 and -1 show the server's own
                // message; any other status falls through the switch, so neither success nor error
                // reaches the view.
                if (detailsBean != null) {
                    switch (detailsBean.status) {
                        case 1:
                            mView.onExerciseDetailsSuccess(detailsBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onExerciseDetailsError(detailsBean.message);
                            break;
                    }
                } else {
                    // A null body, a thrown failure and a network error all show the same generic
                    // app_error string, so the user cannot tell them apart.
                    mView.onExerciseDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onExerciseDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onExerciseDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
