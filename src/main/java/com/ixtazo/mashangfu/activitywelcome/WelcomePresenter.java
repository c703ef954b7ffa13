/*
 * Performs the splash auto-login through the model and reacts to the LoginBean. On status 1 it
 * saves the store id, store type, login type and token in shared preferences before reporting
 * success, so later requests can read login_token, as the email binding model does. Every other
 * outcome reports an error to the view.
 */
package com.ixtazo.mashangfu.activitywelcome;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

public class WelcomePresenter extends BasePresenter<WelcomeContract.IModel,WelcomeContract.IView> implements WelcomeContract.IPresenter {

    public WelcomePresenter(WelcomeContract.IView iView) {
        super(iView);
    }

    @Override
    protected WelcomeContract.IModel createModel() {
        return new WelcomeModel();
    }

    @Override
    public void login(String name, String password,String jpushId){
        mModel.login(name, password, jpushId, new CallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    if (loginBean.status == 1) {
                        // Each value is written with its own commit, which writes synchronously,
                        // so all of them are stored before onLoginSuccess opens MainActivity.
                        MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                        MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type).commit();
                        MyApplication.sp.edit().putString("login_login_type", loginBean.data.type).commit();
                        MyApplication.sp.edit().putString("login_token", loginBean.data.token).commit();
                        MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();
                        mView.onLoginSuccess();
                    } else if (loginBean.status == 2 || loginBean.status == -1||loginBean.status==303) {
                        mView.onLoginError(loginBean.message);
                    } else {
                        mView.onLoginError(loginBean.message);
                    }
                } else {
                    // A null body, a failure and a network error all pass an empty message, which
                    // WelcomeActivity ignores anyway.
                    mView.onLoginError("");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onLoginError("");
            }

            @Override
            public void onNetError() {
                mView.onLoginError("");
            }
        });
    }
}
