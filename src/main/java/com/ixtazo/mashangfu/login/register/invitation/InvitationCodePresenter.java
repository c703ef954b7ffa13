/*
 * Checks an invitation code through InvitationCodeModel and maps the callback to view calls. A
 * loading dialog is shown in onStart and hidden in onFinish. Status 1 leads to
 * onInvitationCodeSuccess. Status 2 or -1, a null body, a failure or a network error all lead to
 * onInvitationCodeError, with either the server's message or the app_error text.
 */
package com.ixtazo.mashangfu.login.register.invitation;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 功能:注册邀请码
 */
public class InvitationCodePresenter extends BasePresenter<InvitationCodeContract.IModel,InvitationCodeContract.IView>
        implements InvitationCodeContract.IPresenter {
    public InvitationCodePresenter(InvitationCodeContract.IView view) {
        super(view);
    }

    @Override
    protected InvitationCodeContract.IModel createModel() {
        return new InvitationCodeModel();
    }

    @Override
    public void requestCode(String code) {
        mModel.requestCode(code, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
            // A status outside 1, 2 and -1 calls no view method, so the entered code stays on
            // screen with no prompt.
            if (bean!=null){
                if (bean.status==1){//正确

                    mView.onInvitationCodeSuccess();
                }else if (bean.status==2){//错误
                    mView.onInvitationCodeError(bean.message);
                }else if (bean.status==-1){//错误

                    mView.onInvitationCodeError(bean.message);
                }
            }else {

                mView.onInvitationCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures use the app_error string, since there is no server message to show.
                mView.onInvitationCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onInvitationCodeError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }


}
