/*
 * Runs the branch lookup for the view: it starts the model request and turns the callback events
 * into view calls, showing a loading dialog on start, hiding it on finish, and mapping the reply's
 * status to either the branch list or an error message.
 */
package com.ixtazo.mashangfu.activityme.realname.branch;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BankBranchPresenter extends BasePresenter<BankBranchContract.IModel, BankBranchContract.IView> implements BankBranchContract.IPresenter {

   public BankBranchPresenter(BankBranchContract.IView IView) {
        super(IView);
        }

    @Override
    protected BankBranchContract.IModel createModel() {
        return new BankBranchModel();
    }


    @Override
    public void requestBankBranch(String bank_name, String bank_province_name, String bank_city_name, String bank_area_name) {
        mModel.requestBankBranch(bank_name, bank_province_name, bank_city_name, bank_area_name, new CallBack<BankBranchBean>() {

            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BankBranchBean bankBranchBean) {
                // A null reply body is treated like a failure and shown with the generic app error
                // text.
                if (bankBranchBean != null) {
                    // Status 1 delivers data to the list; statuses 2 and -1 show the server's own
                    // message.
                    switch (bankBranchBean.status) {
                        case 1:
                            mView.onBankBranchSuccess(bankBranchBean.data);
                            break;
                        case 2:
                            mView.onBankBranchError(bankBranchBean.message);
                            break;
                        case -1:
                            mView.onBankBranchError(bankBranchBean.message);
                            break;
                    }
                } else {
                    mView.onBankBranchError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onBankBranchError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBankBranchError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

}
