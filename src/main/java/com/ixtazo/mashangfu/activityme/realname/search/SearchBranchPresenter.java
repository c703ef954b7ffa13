/*
 * Forwards a search to SearchBranchModel and turns the CallBack outcome into one of the view's two
 * calls.
 */
package com.ixtazo.mashangfu.activityme.realname.search;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class SearchBranchPresenter extends BasePresenter<SearchBranchContract.IModel, SearchBranchContract.IView> implements SearchBranchContract.IPresenter {
    public SearchBranchPresenter(SearchBranchContract.IView iView) {
        super(iView);
    }

    @Override
    protected SearchBranchContract.IModel createModel() {
        return new SearchBranchModel();
    }

    @Override
    public void requestBankBranch(String bank_name, String bank_province_name, String bank_city_name, String bank_area_name, String sub_bank_keyword) {
        // This anonymous CallBack is where results reach the view. Its onStart adds nothing beyond
        // the base behavior.
        mModel.requestBankBranch(bank_name, bank_province_name, bank_city_name, bank_area_name, sub_bank_keyword, new CallBack<BankBranchBean>(){

            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
            }

            @Override
            public void onSuccess(BankBranchBean bankBranchBean) {
                if (bankBranchBean != null){
                    // Status 1 passes data to the view, while 2 and -1 show the server message.
                    // Any other status reaches neither view method, so the screen stays unchanged.
                    switch (bankBranchBean.status){
                        case 1:
                            mView.onBranchSearchSuccess(bankBranchBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onBranchSearchError(bankBranchBean.message);
                            break;
                    }
                }else {
                    // A null bean, a thrown error and a network error all show the same generic
                    // app_error string, read through the application's activity manager.
                    mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                    mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                    mView.onBranchSearchError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
