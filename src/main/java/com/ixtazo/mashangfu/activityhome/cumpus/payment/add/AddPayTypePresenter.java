/*
 * Runs the add-fee-type request through the model and turns its callback events into view calls. A
 * loading dialog is shown when the request starts and hidden in onFinish. A reply with status 1
 * reports success, and status 2 or -1 reports the server's message. A null reply, a failure or a
 * network error reports the generic app_error text.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.add;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddPayTypePresenter extends BasePresenter<AddPayTypeContract.IModel,
        AddPayTypeContract.IView> implements AddPayTypeContract.IPresenter {

    public AddPayTypePresenter(AddPayTypeContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddPayTypeContract.IModel createModel() {
        return new AddPayTypeModel();
    }

    @Override
    public void requestAddPayType(String school_id, String project_name, String tuition, String detailed_desc, String charge_item) {
        mModel.requestAddPayType(school_id, project_name, tuition, detailed_desc, charge_item, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_pay_type_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status values other than 1, 2 and -1 match no case, so no success or error
                    // view call is made here for them.
                    switch (invitationCodeBean.status) {
                        case 1:
                            //成功
                            mView.onAddPayTypeSuccess();
                            break;
                        case 2:
                        case -1:
                            //失败或其他
                            mView.onAddPayTypeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    mView.onAddPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAddPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                //隐藏加载弹层
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAddPayTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
