/*
 * Links the registration screen to its model and turns server replies into view callbacks. For
 * both requests it reads the reply's status: 1 counts as success, and other statuses pass the
 * server message to the view. Only the register request shows and hides a loading dialog, because
 * only its callback overrides onStart and onFinish. Before telling the view that login succeeded,
 * it saves the login data and store fields to shared preferences.
 */
package com.ixtazo.mashangfu.login.register.pwd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.LoginStorageUtils;

import io.reactivex.disposables.Disposable;

/*
* Presenter类作用：
* 1、Model层和View层的交流员
* 2、业务逻辑的处理和判断
* 本界面：注册数据，数据的业务逻辑处理和判断
*
* */
public class RegisterPwdPresenter extends BasePresenter<RegisterPwdContract.IModel, RegisterPwdContract.IView> implements RegisterPwdContract.IPresenter {

    public RegisterPwdPresenter(RegisterPwdContract.IView iView) {
        super(iView);
    }


    @Override
    protected RegisterPwdContract.IModel createModel() {
        return new RegisterPwdModel();
    }


    /**
     * 方法的作用：请求后台的注册数据
     */
    @Override
    public void requestRegister(final String phone, String pwd, String phoneCode, String invitationCode) {
        // The callback runs onStart before the request and onFinish after it, so the loading
        // dialog is shown and hidden around the call.
        mModel.requestRegister(phone, pwd, phoneCode, invitationCode, new CallBack<InvitationCodeBean>() {

            /**
             * 网络请求完全开始的时候
             */
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    // Status 1 means the account was created. Status 2 or -1 forwards the server
                    // message. Any other status calls nothing on the view.
                    if (status == 1) {
                        mView.onRegisterSuccess();
                    } else if (status == 2 || status == -1) {
                        mView.onRegisterError(invitationCodeBean.message);
                    }
                } else {
                    // A null reply is reported with the generic app_error text, the same as a
                    // failed request or a missing network.
                    mView.onRegisterError(MyApplication.getAppManager().getString(R.string.app_error));
                }


            }

            /**
             * 网络请求失败的时候
             */
            @Override
            public void onFailure(Throwable throwable) {
                mView.onRegisterError(MyApplication.getAppManager().getString(R.string.app_error));
            }


            /**
             * 网络请求完全结束的时候
             */
            @Override
            public void onFinish() {
                // Hides the dialog that onStart opened, whichever way the request ended.
                mView.hideLoadingDialog();
            }


            /**
             * 网络没有连接
             */
            @Override
            public void onNetError() {
                mView.onRegisterError(MyApplication.getAppManager().getString(R.string.app_error));


            }
        });

    }

    /**
     * No onStart or onFinish is overridden here, so the login step shows no loading dialog of its
     * own.
     */
    @Override
    public void login(final String name, final String password, String jpush_id) {
        mModel.login(name, password, jpush_id, new CallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    int status = loginBean.status;
                    if (status == 1) {
                        // Saves the login name and reply first, then the extra preference values,
                        // all before the view is notified.
                        LoginStorageUtils.loginStorage(name, loginBean);
                        // Each value is written with commit, which saves it before returning, so
                        // the next screen can read it right away.
                        MyApplication.sp.edit().putString("login_pwd_news", password).commit();
                        MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                        // Converts store_type to a string by appending an empty string, for
                        // example 3 becomes "3".
                        MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type + "").commit();
                        MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();

                        mView.onLoginSuccess();
                    } else if (status == 2 || status == -1 || status == 303) {
                        mView.onLoginError(loginBean.message);
                    } else {
                        mView.onLoginError(loginBean.message);
                    }
                } else {
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }


            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed request and a missing network both report the generic app_error text.
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }


}
