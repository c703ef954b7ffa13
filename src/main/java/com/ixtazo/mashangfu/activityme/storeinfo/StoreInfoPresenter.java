/*
 * Turns model replies into view calls. Each request follows one pattern. A non-null reply with
 * status 1 passes its data to the matching success callback. Status 2 or -1 passes the server's
 * message to onStoreEmailError. A null reply, a failure or a network error shows the generic
 * app_error string through onStoreEmailError. requestCheckStore and requestBindWeixin also show a
 * loading dialog in onStart and hide it in onFinish.
 */
package com.ixtazo.mashangfu.activityme.storeinfo;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.BindWeixinBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.CheckStoreBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreWeixinBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.IModel, StoreInfoContract.IView> implements StoreInfoContract.IPresenter {

    public StoreInfoPresenter(StoreInfoContract.IView view) {
        super(view);
    }

    @Override
    protected StoreInfoContract.IModel createModel() {
        return new StoreInfoModel();
    }

    @Override
    public void requestStoreEmail() {
        // No onStart or onFinish here, so the email fetch shows no loading dialog.
        mModel.requestStoreEmail(new CallBack<StoreEmailBean>() {
            @Override
            public void onSuccess(StoreEmailBean data) {
                if (data != null) {
                    int status = data.status;
                    // For example, status 1 calls onStoreEmailSuccess(data.data), status -1 shows
                    // data.message, and status 0 or 3 reaches no view method at all.
                    if (status == 1) {
                        mView.onStoreEmailSuccess(data.data);
                    } else if (status == 2 || status == -1) {
                        mView.onStoreEmailError(data.message);
                    }
                } else {
                    // A null body is treated like a failure and shows the app_error text.
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A thrown error and a network error look the same to the user.
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreWeixin() {
        mModel.requestStoreWeixin(new CallBack<StoreWeixinBean>() {
            @Override
            public void onSuccess(StoreWeixinBean data) {
                if (data != null) {
                    int status = data.status;
                    if (status == 1) {
                        // The activity's onStoreWeixinSuccess has an empty body, so a successful
                        // reply changes nothing on screen.
                        mView.onStoreWeixinSuccess(data.data);
                    } else if (status == 2 || status == -1) {
                        // Errors from this request also go through onStoreEmailError.
                        mView.onStoreEmailError(data.message);
                    }
                } else {
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestCheckStore() {
        mModel.requestCheckStore(new CallBack<CheckStoreBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog opens before the request starts; onFinish below closes it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckStoreBean data) {
                if (data != null) {
                    int status = data.status;
                    if (status == 1) {
                        // data.data carries the is_store and is_email flags that set both rows of
                        // the screen.
                        mView.onCheckStoreSuccess(data.data);
                    } else if (status == 2 || status == -1) {
                        mView.onStoreEmailError(data.message);
                    }
                } else {
                    // Same fallback as the email request: a null reply shows app_error.
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBindWeixin(String str) {
        mModel.requestBindWeixin(str, new CallBack<BindWeixinBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text reuses store_binding_email_loading, even though this request
                // binds WeChat.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.store_binding_email_loading));
            }

            @Override
            public void onSuccess(BindWeixinBean data) {
                if (data != null) {
                    int status = data.status;
                    if (status == 1) {
                        // Only the status is read on success; the rest of BindWeixinBean goes
                        // unused.
                        mView.onBindWeixinSuccess();
                    } else if (status == 2 || status == -1) {
                        mView.onStoreEmailError(data.message);
                    }
                } else {
                    // A null reply shows app_error through the shared error sink.
                    mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the binding dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // A network error shows the same generic text as a thrown failure.
                mView.onStoreEmailError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
