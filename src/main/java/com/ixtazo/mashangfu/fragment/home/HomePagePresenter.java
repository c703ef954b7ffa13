/*
 * Turns the model's five home-page requests into view updates. Each public method passes the model
 * an anonymous CallBack. Where onStart and onFinish are overridden, they show and hide a loading
 * dialog around the call. onSuccess reads the response's status field to choose between the view's
 * success method and onHomeDataError. Network errors, thrown failures and null responses all end
 * in onHomeDataError with the generic app_error string, so the view has one error path for every
 * request except the update check.
 */
package com.ixtazo.mashangfu.fragment.home;

import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.fragment.home.bean.IsSetBean;
import com.ixtazo.mashangfu.fragment.home.bean.ScanSuccessBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class HomePagePresenter extends BasePresenter<HomePageContract.IModel, HomePageContract.IView> implements HomePageContract.IPresenter {

    public HomePagePresenter(HomePageContract.IView iView) {
        super(iView);
    }

    @Override
    protected HomePageContract.IModel createModel() {
        return new HomePageModel();
    }

    @Override
    public void requestHomeData() {
        mModel.requestHomeData(new CallBack<HomePageBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(HomePageBean homePageBean) {
                if (null != homePageBean) {
                    // Status 1 delivers the data, and 2 and -1 both pass the server's message to
                    // the error view. Any other status makes no result call on the view.
                    switch (homePageBean.status) {
                        case 1:
                            mView.onHomeDataSuccess(homePageBean.data);
                            break;
                        case 2:
                            mView.onHomeDataError(homePageBean.message);
                            break;
                        case -1:
                            mView.onHomeDataError(homePageBean.message);
                            break;
                    }
                } else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Thrown failures and network errors both report the localized generic error, not
                // the throwable's message.
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMeStore() {
        // There is no onStart or onFinish override, so this request shows and hides no loading
        // dialog of its own.
        mModel.requestMeStore(new CallBack<MeStoreBean>() {

            @Override
            public void onSuccess(MeStoreBean meStoreBean) {
                if (null != meStoreBean) {
                    switch (meStoreBean.status) {
                        case 1:
                            mView.onMeStoreSuccess(meStoreBean.data);
                            break;
                        case 2:
                            // Store errors are also routed through onHomeDataError, so the view
                            // cannot tell from the callback alone which request failed.
                            mView.onHomeDataError(meStoreBean.message);
                            break;
                        case -1:
                            mView.onHomeDataError(meStoreBean.message);
                            break;
                    }
                } else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestHomeScan(String code) {
        mModel.requestHomeScan(code, new CallBack<ScanSuccessBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Uses a scan-specific loading text in place of the generic app_loading string.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
            }

            @Override
            public void onSuccess(ScanSuccessBean scanSuccessBean) {
                if (null != scanSuccessBean) {
                    switch (scanSuccessBean.status) {
                        case 1:
                            // On success only the server's message is passed on, with no data
                            // payload.
                            mView.onHomeScanSuccess(scanSuccessBean.message);
                            break;
                        case 2:
                            mView.onHomeDataError(scanSuccessBean.message);
                            break;
                        case -1:
                            mView.onHomeDataError(scanSuccessBean.message);
                            break;
                    }
                } else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

    @Override
    public void requestUpData(String versionCode) {
        mModel.requestUpData(versionCode, new CallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // The update response arrives as raw text and is parsed here only to read status.
                // The view receives the original JSON string unchanged.
                Gson gson = new Gson();
                UpdataBean bean = gson.fromJson(json, UpdataBean.class);
                if(null != bean){
                    // Only status 1 reaches the view. Any other status, a null parse result, a
                    // failure or a network error ends with no view call at all.
                    switch (bean.status) {
                        case 1:
                            mView.onUpDataSuccess(json);
                            break;
                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onNetError() {

            }
        });


    }

    @Override
    public void requestIsSet(String store_id) {
        // The store id comes from the caller's argument and is not read from preferences here, so
        // the caller decides which store is checked.
        mModel.requestIsSet(store_id, new CallBack<IsSetBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(IsSetBean isSetBean) {
                if (null != isSetBean) {
                    // Unlike the other handlers, every status other than 1 counts as an error
                    // here. For example, status 0 sends isSetBean.message to onHomeDataError. On
                    // success the whole bean, not just its data, goes to the view.
                    if(1 == isSetBean.status){
                        mView.isSetSuccess(isSetBean);
                    }else {
                        mView.onHomeDataError(isSetBean.message);
                    }
                } else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
