/*
 * Sends the bind request through ProvingAliModel and maps the callback events onto the view. A
 * loading dialog appears on start and is hidden on finish, and in between the view gets a success
 * or an error call depending on the response.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.proving;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ProvingAliPresenter extends BasePresenter<ProvingAliContract.IModel, ProvingAliContract.IView> implements ProvingAliContract.IPresenter {
    public ProvingAliPresenter(ProvingAliContract.IView iView) {
        super(iView);
    }

    @Override
    protected ProvingAliContract.IModel createModel() {
        return new ProvingAliModel();
    }

    @Override
    public void requestProvingCode(String code, String alipayAccount, String alipayName) {
        mModel.requestProvingCode(code, alipayAccount,alipayName,new CallBack<ProvingCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text is taken from the application manager's resources rather than
                // from the view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.store_binding_email_loading));
            }

            @Override
            public void onSuccess(ProvingCodeBean invitationCodeBean) {
                // Status 1 means success, and status 2 or -1 shows the server's message; any other
                // status calls neither view method. A null body is reported with the generic
                // app_error string.
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    if (status == 1) {
                        mView.onProvingCodeSuccess();
                    } else if (status == 2 || status == -1) {
                        mView.onProvingCodeError(invitationCodeBean.message);
                    }
                } else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            // Request failures and network errors both fall back to the same app_error text, so
            // the user sees one message for both.
            @Override
            public void onFailure(Throwable throwable) {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();

            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
