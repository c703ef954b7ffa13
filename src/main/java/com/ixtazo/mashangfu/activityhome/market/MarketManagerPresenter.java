/*
 * Drives the market screen: each public method starts one model request and turns its callback
 * events into view calls. All three requests show the loading dialog in onStart and hide it in
 * onFinish. A network error, a failure or a null body always shows the generic app_error string
 * through onServiceError. Only the store-list request parses JSON here, because its model returns
 * a raw string. In every request the response's status field picks which view method runs.
 */
package com.ixtazo.mashangfu.activityhome.market;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.bean.MarketManagerBean;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDetailBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MarketManagerPresenter extends BasePresenter<MarketManagerContract.IModel, MarketManagerContract.IView> implements MarketManagerContract.IPresenter {

    public MarketManagerPresenter(MarketManagerContract.IView iView) {
        super(iView);
    }

    @Override
    protected MarketManagerContract.IModel createModel() {
        return new MarketManagerModel();
    }

    /**
     * 门店分页
     */
    @Override
    public void requestBankBranch() {
        // The model gives back a String, so the parsing below decides success or error.
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String storeManageStr) {
                Gson gson = new Gson();
                // The parsed bean is used only to read status and message. On success the view
                // receives the original string, not the bean.
                StoreManageBean storeManageBean = gson.fromJson(storeManageStr, StoreManageBean.class);
                if (storeManageBean != null) {
                    int status = storeManageBean.status;
                    if (status == 1) {
                        mView.onBranchSearchSuccess(storeManageStr);
                    } else if (status == 2 || status == -1) {
                        mView.onServiceError(storeManageBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError show the same string, so the view cannot tell them
                // apart.
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMarketManager(String store_id) {
        mModel.requestMarketManager(store_id, new CallBack<MarketManagerBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MarketManagerBean marketManagerBean) {
                if (marketManagerBean != null) {
                    int status = marketManagerBean.status;
                    if (status == 1) {
                        // Only the data list is handed on. If the JSON has no data field, Gson
                        // leaves it null and the view gets null.
                        mView.onMarketManagerSuccess(marketManagerBean.data);
                    } else if (status == 2) {
                        mView.onManagerError(marketManagerBean.message);
                    } else {
                        mView.onServiceError(marketManagerBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestRechargeDetail(String yx_type,String yx_id) {
        mModel.requestRechargeDetail(yx_type,yx_id, new CallBack<RechargeDetailBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(RechargeDetailBean rechargeDetailBean) {
                if (rechargeDetailBean != null) {
                    int status = rechargeDetailBean.status;
                    if (status == 1) {
                        // Only the MemberCzSet object reaches the view. The status and message of
                        // the wrapper stop here.
                        mView.onRechargeDetailSuccess(rechargeDetailBean.MemberCzSet);
                    } else {
                        // Unlike the two other requests, every status other than 1 is reported
                        // here, including 2 and -1.
                        mView.onServiceError(rechargeDetailBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
