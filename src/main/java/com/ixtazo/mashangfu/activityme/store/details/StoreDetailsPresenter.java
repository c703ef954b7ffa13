/*
 * Connects the store details view and model. Each request method calls the model with an anonymous
 * CallBack that turns the response into one view call. Status 1 triggers the matching success
 * method, and status 2 or -1 passes the server message to onStoreDetailsError. A null bean, a
 * failure or a network error passes the generic app_error string instead. The modify and delete
 * requests show a loading dialog in onStart and hide it in onFinish.
 */
package com.ixtazo.mashangfu.activityme.store.details;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.StoreDetailsBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsContract.IModel, StoreDetailsContract.IView> implements StoreDetailsContract.IPresenter {

    /**
     * The view is passed to the base class, which makes it available as mView for the callbacks
     * below.
     */
    public StoreDetailsPresenter(StoreDetailsContract.IView iView) {
        super(iView);
    }

    @Override
    protected StoreDetailsContract.IModel createModel() {
        return new StoreDetailsModel();
    }

    @Override
    public void requestStoreDetails(String shopCode, String shopName, String province_code, String city_code, String area_code, String address) {
        mModel.requestStoreDetails(shopCode, shopName, province_code, city_code, area_code, address, new CallBack<StoreDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onSuccess(StoreDetailsBean storeDetailsBean) {
                // A null bean is reported with the generic error text rather than ignored.
                if (storeDetailsBean != null) {
                    int statusCode = storeDetailsBean.status;
                    if (statusCode == 1) { //成功
                        mView.onStoreDetailsSuccess();
                    } else if (statusCode == 2 || statusCode == -1) { //失败
                        mView.onStoreDetailsError(storeDetailsBean.message);
                    }
                } else {
                    mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Thrown errors and network errors both fall back to the same generic message, so
                // the user cannot tell them apart.
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAddress(String areaCode) {
        // onStart and onFinish are not overridden here, so this request shows no loading dialog.
        mModel.requestAddress(areaCode, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                if (storeAddressBean != null) {
                    int statusCode = storeAddressBean.status;
                    if (statusCode == 1) { //成功
                        // The list is passed on as is; an empty or null data field reaches the
                        // view unchanged.
                        mView.onAddressSuccess(storeAddressBean.data);
                    } else if (statusCode == 2 || statusCode == -1) { //失败
                        // IView has no separate address error, so address failures share the store
                        // details error method.
                        mView.onStoreDetailsError(storeAddressBean.message);
                    }
                } else {
                    mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

    @Override
    public void requestModifyBranch(String storeId) {
        mModel.requestModifyBranch(storeId, new CallBack<ModifyBranchBean>() {
            @Override
            public void onStart(Disposable d) {
                // Uses the modify_store_loading text while the delete request runs.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onSuccess(ModifyBranchBean modifyBranchBean) {
                if (modifyBranchBean != null) {
                    int statusCode = modifyBranchBean.status;
                    if (statusCode == 1) { //成功
                        mView.onModifyBranchSuccess();
                    } else if (statusCode == 2 || statusCode == -1) {
                        mView.onStoreDetailsError(modifyBranchBean.message);
                    }
                } else {
                    mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreDetailsError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });


    }
}
