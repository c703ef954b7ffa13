/*
 * Connects the model's callback to the view. A loading dialog shows on start and hides on finish.
 * Status 1 passes the data list on; status 2 and -1 pass the server message as an error. A null
 * bean, a failure or a network error all send the generic app_error text.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.banktype.bean.BankTypeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BankType2Presenter extends BasePresenter<BankType2Contract.IModel, BankType2Contract.IView> implements BankType2Contract.IPresenter {
    public BankType2Presenter(BankType2Contract.IView iView) {
        super(iView);
    }

    @Override
    protected BankType2Contract.IModel createModel() {
        return new BankType2Model();
    }

    @Override
    public void requestBankType(String bankname, String p, String l) {

        mModel.requestBankType(bankname, p, l, new CallBack<BankTypeBean>() {
            @Override
            public void onStart(Disposable disposable) {

                // The loading text comes from the app manager's string resources rather than from
                // the view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

            }

            @Override
            public void onSuccess(BankTypeBean bankTypeBean) {
                if (bankTypeBean != null) {
                    // No view callback is made for any status other than 1, 2 or -1.
                    switch (bankTypeBean.status) {
                        case 1:

                            // data may be null; the activity treats null like an empty list.
                            mView.onBankTypeSuccess(bankTypeBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onBankTypeError(bankTypeBean.message);
                            break;

                    }
                } else {
                    // A null bean gets the same generic error as a failure, so the view cannot
                    // tell the two apart.
                    mView.onBankTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBankTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBankTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
