/*
 * Presenter for the Alipay withdrawal screen: it sends the bound-account query and the withdrawal
 * request through the model and maps each callback onto the view. Both requests follow one
 * pattern. A loading dialog is shown in onStart and hidden in onFinish, and a non-null response is
 * routed by its status field. A null body, a thrown failure and a network error all report the
 * same generic app_error string through onWithdrawError.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.QueryBindingBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.WithdrawBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.IModel, WithdrawContract.IView> implements WithdrawContract.IPresenter {


    public WithdrawPresenter(WithdrawContract.IView iView) {
        super(iView);
    }

    @Override
    protected WithdrawContract.IModel createModel() {
        // Each call builds a new WithdrawModel; the requests below go through the inherited mModel
        // field.
        return new WithdrawModel();
    }

    /**
     * 查询绑定的支付宝信息
     */
    @Override
    public void requestQueryBinding() {
        mModel.requestQueryBinding(new CallBack<QueryBindingBean>() {
            @Override
            public void onStart(Disposable d) {

                // The loading text is read from string resources through the application's
                // activity manager rather than from the view's context.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }
            @Override
            public void onSuccess(QueryBindingBean bean) {
                if(bean!=null) {
                    // Status 1 and 2 both count as a readable binding and pass the whole bean to
                    // the view, while -1 shows the server's message; any other status leaves the
                    // view without a result callback.
                    switch (bean.status) {
                        case 1:
                        case 2:
                            mView.onQueryBindingSuccess(bean);
                            break;
                        case -1:
                            mView.onWithdrawError(bean.message);
                            break;
                    }
                }else{
                    mView.onWithdrawError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onWithdrawError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onWithdrawError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 支付宝提现
     */
    @Override
    public void requestWithdraw(String total_amount, String alipay_account) {
        // Amount and account are forwarded as strings unchanged; nothing here parses or checks
        // them.
        mModel.requestWithdraw(total_amount, alipay_account, new CallBack<WithdrawBean>() {
            @Override
            public void onStart(Disposable d) {

                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.redraw_withdraw_loading));
            }
            @Override
            public void onSuccess(WithdrawBean bean) {
                if(bean!=null) {
                    // Only status 1 is success, and it hands bean.data rather than the whole bean
                    // to the view; 2 and -1 are both shown as the server message.
                    switch (bean.status) {
                        case 1:

                            mView.onWithdrawSuccess(bean.data);
                            break;
                        case 2:
                            mView.onWithdrawError(bean.message);
                            break;
                        case -1:
                            mView.onWithdrawError(bean.message);
                            break;
                    }
                }else{
                    mView.onWithdrawError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onWithdrawError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onWithdrawError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
