/*
 * Connects the view and the model for the login after password recovery. It passes the credentials
 * to the model and turns the LoginBean status into a view callback. On status 1 it stores the
 * login data, password, store ID and store type, turns out-of-app speech back on, and then reports
 * success.
 */
package com.ixtazo.mashangfu.login.forgotpwd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.LoginStorageUtils;

public class ForgotPwdSuccessPresenter extends BasePresenter<ForgotPwdSuccessContract.IModel, ForgotPwdSuccessContract.IView> implements ForgotPwdSuccessContract.IPresenter {
    public ForgotPwdSuccessPresenter(ForgotPwdSuccessContract.IView iView) {
        super(iView);
    }

    @Override
    protected ForgotPwdSuccessContract.IModel createModel() {
        return new ForgotPwdSuccessModel();
    }

    @Override
    public void login(final String name, final String password, String jpush_id) {
        mModel.login(name, password,jpush_id, new CallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean!=null){
                    int code=loginBean.status;
                    // Statuses 2, -1 and 303 fall through to one error branch that shows the
                    // server message; any other status calls neither view method, so setReturn in
                    // the view stays unchanged.
                    switch (code){
                        case 1:
                            LoginStorageUtils.loginStorage(name,loginBean);
                            // Each value is committed synchronously before mView.onLoginSuccess,
                            // so screens opened afterwards read the new preferences.
                            MyApplication.sp.edit().putString("login_pwd_news", password).commit();
                            MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                            // store_type is stored as text by appending an empty string.
                            MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type + "").commit();
                            MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();
                            mView.onLoginSuccess();
                            break;
                        case 2://登录失败

                        case -1://登录失败

                        case 303://登录失败
                            mView.onLoginError(loginBean.message);
                            break;
                    }
                }else {
                    // A null body, a thrown failure and a network error all show the same
                    // app_error text.
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
