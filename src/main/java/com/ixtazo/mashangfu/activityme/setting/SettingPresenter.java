/*
 * Drives the settings screen's server calls. Each public request method hands the model a callback
 * that turns the outcome into a call on the view. Four of the five callbacks show a loading dialog
 * in onStart and hide it in onFinish, while the branch lookup overrides neither. A response with
 * status 1 goes to the matching success method on the view, and status 2 or -1 sends the server's
 * message to onStoreCallError. A null response, a failure or a network error sends the generic
 * app_error text to onStoreCallError, so every error path of every request ends in that one view
 * method.
 */
package com.ixtazo.mashangfu.activityme.setting;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.BindCodeBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckPayBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingContract.IModel, SettingContract.IView>
        implements SettingContract.IPresenter {

    public SettingPresenter(SettingContract.IView iView) {
        super(iView);
    }

    /**
     * Builds the model that the request methods reach through mModel; a new SettingModel is
     * returned on each call.
     */
    @Override
    protected SettingContract.IModel createModel() {
        return new SettingModel();
    }

    @Override
    public void requestStoreCall() {
        mModel.requestStoreCall(new CallBack<StoreCallBean>() {
            @Override
            public void onStart(Disposable d) {
                // Paired with hideLoadingDialog in onFinish; dropping either override leaves the
                // dialog either never shown or never closed.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreCallBean o) {
                if (o != null) {

                    // Only statuses 1, 2 and -1 are handled; any other value, such as 0, makes no
                    // view call in this method.
                    switch (o.status) {
                        case 1:
                            mView.onStoreCallSuccess(o.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(o.message);
                            break;
                    }
                } else {
                    // A null body carries no server message, so the generic app_error text is
                    // shown in its place.
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Transport failures and network errors report the same generic text as a null
                // body, so the view cannot tell these three cases apart.
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCheckPay() {
        // Same flow as requestStoreCall; only a status 1 result differs, passing the bean's data
        // to onCheckPaySuccess, while every error still goes to onStoreCallError.
        mModel.requestCheckPay(new CallBack<CheckPayBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckPayBean o) {
                if (o != null) {

                    switch (o.status) {
                        case 1:
                            mView.onCheckPaySuccess(o.data);
                            break;
                        case 2:
                        case -1:
                            // Check-pay errors are reported through the store-call error method,
                            // so the view shows them the same way.
                            mView.onStoreCallError(o.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCheckWeixin() {
        // Same flow again; a status 1 result passes the bean's data to onCheckWeixinSuccess, and
        // every error goes to onStoreCallError.
        mModel.requestCheckWeixin(new CallBack<CheckWeixinBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckWeixinBean o) {
                if (o != null) {

                    switch (o.status) {
                        case 1:
                            mView.onCheckWeixinSuccess(o.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(o.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // The model returns the raw response text here, not a parsed bean, and this callback has
        // no onStart or onFinish override, so no loading dialog appears for this lookup.
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // The text is parsed only to read status and message. Gson returns null for null
                // or empty input, which lands in the else branch below, and malformed text throws
                // JsonSyntaxException from this line.
                StoreManageBean storeManageBean = gson.fromJson(json,StoreManageBean.class);
                if (storeManageBean != null) {

                    switch (storeManageBean.status) {
                        case 1:
                            // On status 1 the unparsed json string is passed on rather than the
                            // bean, leaving the parsing of the branch data to the view.
                            mView.onBranchSearchSuccess(json);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(storeManageBean.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBingCode(String code, String storeId, String merchantId) {
        // Sends the code together with the store and merchant ids; the dialog text is
        // bind_code_loading rather than app_loading.
        mModel.requestBingCode(code,storeId,merchantId,new CallBack<BindCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.bind_code_loading));
            }

            @Override
            public void onSuccess(BindCodeBean o) {
                if (o != null) {

                    switch (o.status) {
                        case 1:
                            // Success passes the server's message rather than a data field, so the
                            // view receives text only.
                            mView.onBindCodeSuccess(o.message);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(o.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
