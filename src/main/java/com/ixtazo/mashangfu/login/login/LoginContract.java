/*
 * Links the three layers of the login flow: the view gets the success and two error callbacks, the
 * presenter takes the raw inputs plus the JPush ID, and the model adds a CallBack<LoginBean>
 * through which each response goes back to the presenter.
 */
package com.ixtazo.mashangfu.login.login;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface LoginContract {

    interface IView extends IFunction {

        void onLoginError(String message);

        void onLoginSuccess();

        void onWeixinLoginError();

    }

    interface IPresenter extends IBasePresenter {

        void login(String phone, String password,String jpush_id);

        void weixinLogin(String wx_open_id,String jpush_id);

    }
    interface IModel extends IBaseModel {

        void login(String phone, String password, String jpush_id, CallBack<LoginBean> callBack);

        void weixinLogin(String wx_open_id, String jpush_id, CallBack<LoginBean> callBack);

    }
}
