/*
 * Loads and saves one store's points settings for the view. The model does the network work and
 * answers through CallBack objects, and the presenter turns each answer into exactly one view
 * call. A success status of 1 goes to the matching success method, and anything else goes to
 * onServiceError. The four store-scoped requests wrap their call in a loading dialog, shown in
 * onStart and hidden in onFinish. The branch lookup has no onStart or onFinish, so it runs without
 * that dialog. mModel and mView are inherited from BasePresenter, and createModel supplies the
 * model behind mModel.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * Its result handling is split by request, but every callback set reports failure (onFailure) and
 * connectivity loss (onNetError) the same way, with the generic app_error string.
 */
public class ModifyStatisticPresenter extends BasePresenter<ModifyStatisticContract.IModel,ModifyStatisticContract.IView> implements ModifyStatisticContract.IPresenter{
    public ModifyStatisticPresenter(ModifyStatisticContract.IView iView) {
        super(iView);
    }

    /**
     * Returns a new ModifyStatisticModel, which all five requests below are sent through via
     * mModel.
     */
    @Override
    protected ModifyStatisticContract.IModel createModel() {
        return new ModifyStatisticModel();
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                StoreManageBean storeManageBean=gson.fromJson(s, StoreManageBean.class);
                // A null parse result is treated as a generic failure rather than dereferenced.
                if(storeManageBean!=null){
                    int status=storeManageBean.status;
                    // Status 1 means success, and status 2 or -1 shows the server's message. Any
                    // other status value ends with no view call at all.
                    if(status==1){
                        mView.onBranchSearchSuccess(s);
                    }else if(status==2||status==-1){
                        mView.onServiceError(storeManageBean.message);
                    }
                }else{
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStatisticCondition(String store_id) {
        mModel.requestStatisticCondition(store_id, new CallBack<StatisticConditionBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StatisticConditionBean statisticConditionBean) {
                if(statisticConditionBean!=null){
                    // Unlike the branch lookup, any status other than 1 is reported, using the
                    // server-supplied message. For example, status 0 with message "x" shows "x".
                    if(statisticConditionBean.status==1){
                   mView.onStatisticConditionSuccess(statisticConditionBean);
                    }else{
                        mView.onServiceError(statisticConditionBean.message);
                    }
                }else{
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            // Hiding the dialog here rather than in onSuccess keeps one place responsible for
            // closing what onStart opened.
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
    public void requestStatisticUse(String store_id) {
        mModel.requestStatisticUse(store_id, new CallBack<StatisticUseBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StatisticUseBean statisticUseBean) {
                if(statisticUseBean!=null){
                    if(statisticUseBean.status==1){
                    mView.onStatisticUseSuccess(statisticUseBean);
                    }else{
                        mView.onServiceError(statisticUseBean.message);
                    }
                }else{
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
    public void requestStatisticNew(String store_id) {
        mModel.requestStatisticNew(store_id, new CallBack<StatisticNewBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StatisticNewBean statisticNewBean) {
                if(statisticNewBean!=null){
                    if(statisticNewBean.status==1){
                        mView.onStatisticNewSuccess(statisticNewBean);
                    }else{
                        mView.onServiceError(statisticNewBean.message);
                    }
                }else{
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
    public void requestStatisticModify(String store_id, String xf, String xf_s_jf, String dk_jf_m, String dk_rmb, String new_mb_s_jf) {
        mModel.requestStatisticModify(store_id,xf,xf_s_jf,dk_jf_m,dk_rmb,new_mb_s_jf, new CallBack<ModifySuccessBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ModifySuccessBean modifySuccessBean) {
                if(modifySuccessBean!=null){
                    // Only status 1 counts as saved, and every other status shows the server's
                    // message.
                    if(modifySuccessBean.status==1){
                        mView.onStatisticModifySuccess(modifySuccessBean);
                    }else{
                        mView.onServiceError(modifySuccessBean.message);
                    }
                }else{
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
