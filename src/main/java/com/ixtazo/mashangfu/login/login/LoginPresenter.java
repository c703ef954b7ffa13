/*
 * Runs both login requests through the model and turns each LoginBean into view calls: a loading
 * dialog while the request runs, shared-preference writes plus onLoginSuccess on status 1, and
 * error prompts otherwise. Status 2 differs between the paths, giving the server message for
 * password login and onWeixinLoginError for weixin login. Only password login goes through
 * LoginStorageUtils and saves the password; only weixin login writes the login type and token
 * itself.
 */
package com.ixtazo.mashangfu.login.login;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.LoginStorageUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.IModel, LoginContract.IView> implements LoginContract.IPresenter {

    public LoginPresenter(LoginContract.IView iView) {
        super(iView);
    }

    @Override
    protected LoginContract.IModel createModel() {
        return new LoginModel();
    }

    /**
     * name and password are final because the callback reads them after the request returns.
     */
    @Override
    public void login(final String name, final String password, String jpush_id) {
        mModel.login(name, password, jpush_id, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean response) {
                if (response != null) {
                    int status = response.status;
                    // Status 1 commits the store id and type before onLoginSuccess, so the next
                    // screen can read them; each commit writes synchronously.
                    if (status == 1) {
                        LoginStorageUtils.loginStorage(name, response);
                        MyApplication.sp.edit().putString("login_pwd_news",password).commit();
                        MyApplication.sp.edit().putString("login_store_id", response.data.store_id).commit();
                        MyApplication.sp.edit().putString("login_store_type", response.data.store_type).commit();
                        MyApplication.sp.edit().putBoolean("out_app_broadcast",true).commit();
                        mView.onLoginSuccess();
                    } else if (status == 2) {
                        mView.onLoginError(response.message);
                    } else if (status == -1) {
                        mView.onLoginError(response.message);
                    } else if (status == 303) {
                        mView.onLoginError(response.message);
                    }
                } else {
                    // A null body is handled like a failure, with the generic app_error text.
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors both show the generic app_error text, not the
                // exception details.
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // The dialog opened in onStart is hidden here, not in the result branches.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void weixinLogin(String wx_openid, String jpush_id) {
        mModel.weixinLogin(wx_openid, jpush_id, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean response) {
                if (response != null) {
                    int status = response.status;
                    if (status == 1) {
                        // Unlike password login, the login type and token are saved here directly
                        // and no password is stored.
                        MyApplication.sp.edit().putString("login_store_id", response.data.store_id).commit();
                        MyApplication.sp.edit().putString("login_store_type", response.data.store_type).commit();
                        MyApplication.sp.edit().putString("login_login_type", response.data.type).commit();
                        MyApplication.sp.edit().putString("login_token", response.data.token).commit();
                        MyApplication.sp.edit().putBoolean("out_app_broadcast",true).commit();
                        mView.onLoginSuccess();
                    } else if (status == 2) {
                        // Status 2 gets its own prompt instead of the server's message.
                        mView.onWeixinLoginError();
                    } else if (status == -1) {
                        mView.onLoginError(response.message);
                    } else if (status == 303) {
                        mView.onLoginError(response.message);
                    }
                } else {
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
