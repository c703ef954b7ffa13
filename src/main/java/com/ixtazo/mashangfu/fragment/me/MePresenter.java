/*
 * Forwards three requests to MeModel and turns each CallBack reply into a view call: status 1 goes
 * to the matching success method, while status -1 or 2 passes the server's message to
 * onMeListError. A null reply, a failure or a network error sends the app_error string to
 * onMeListError, so one view method reports errors for all three requests. requestMeList and
 * requestMedifyIcon show a loading dialog in onStart and hide it in onFinish. requestMeStore
 * overrides neither and shows no dialog. A status outside 1, -1 and 2 reaches no view method.
 */
package com.ixtazo.mashangfu.fragment.me;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.fragment.me.bean.MeListBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.fragment.me.bean.MedifyIconBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MePresenter extends BasePresenter<MeContract.IModel, MeContract.IView> implements MeContract.IPresenter {
    public MePresenter(MeContract.IView view) {
        super(view);
    }

    @Override
    protected MeContract.IModel createModel() {
        // Returns a new MeModel; every request below goes through mModel.
        return new MeModel();
    }

    @Override
    public void requestMeList() {
        mModel.requestMeList(new CallBack<MeListBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Shown as the request starts; onFinish below closes it again.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MeListBean meListBean) {
                if (meListBean != null) {
                    // Example: a body with status 2 and message "x" calls onMeListError("x"). A
                    // status of 0 falls through the switch, and the view gets neither callback.
                    switch (meListBean.status) {
                        case 1://正确
                            mView.onMeListSuccess(meListBean.data);
                            break;
                        case -1://错误
                        case 2:
                            mView.onMeListError(meListBean.message);
                            break;
                    }
                }else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMeStore() {
        mModel.requestMeStore(new CallBack<MeStoreBean>() {
            @Override
            public void onSuccess(MeStoreBean meStoreBean) {
                if (meStoreBean != null) {
                    switch (meStoreBean.status) {
                        case 1://正确
                            mView.onMeStoreSuccess(meStoreBean.data);
                            break;
                        case -1://错误
                        case 2:
                            // Store errors are reported through onMeListError as well.
                            mView.onMeListError(meStoreBean.message);
                            break;
                    }
                }else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMedifyIcon(String logo) {
        // logo is passed to the model unchanged; the presenter does no checking of it.
        mModel.requestMedifyIcon(logo, new CallBack<MedifyIconBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The icon change shows the fotgot_pwd_loading text as its progress message.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(MedifyIconBean medifyIconBean) {
                if (medifyIconBean != null) {
                    switch (medifyIconBean.status) {
                        case 1://正确
                            // On success the view receives the server's message, not data.logo.
                            mView.onMedifyIconSuccess(medifyIconBean.message);
                            break;
                        case -1://错误
                        case 2:
                            mView.onMeListError(medifyIconBean.message);
                            break;
                    }
                }else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
