/*
 * Presenter for the staff list of the teacher selection screen: it requests a page through
 * SelectTeacherModel and maps the callback events onto the view. The loading dialog wraps each
 * request, and status 1 delivers the staff list. Errors become onAccountError calls, and the
 * activity handles each one according to its current state.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.select;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class SelectTeacherPresenter extends BasePresenter<SelectTeacherContract.IModel, SelectTeacherContract.IView>
        implements SelectTeacherContract.IPresenter {

    public SelectTeacherPresenter(SelectTeacherContract.IView iView) {
        super(iView);
    }

    @Override
    protected SelectTeacherContract.IModel createModel() {
        return new SelectTeacherModel();
    }

    @Override
    public void requestStoreStaff(String school_id, String page, String limit) {
        mModel.requestStoreStaff(school_id, page, limit, new CallBack<StoreStaffBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreStaffBean storeStaffBean) {
                if (storeStaffBean != null) {
                    // Status 2 and -1 pass the server's message on; any other status calls no
                    // result method on the view.
                    switch (storeStaffBean.status) {
                        case 1:
                            mView.onStoreStaffSuccess(storeStaffBean.data);
                            break;

                        case 2:
                        case -1:
                            mView.onAccountError(storeStaffBean.message);
                            break;
                    }
                } else {
                    // A null body, a failure and a network error all send the generic error
                    // string, so the activity can finish its refresh or roll back the page.
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
