/*
 * Contract for the splash auto-login. The view learns of success or failure, the presenter takes
 * the saved name, password and push ID, and the model sends them with a LoginBean callback.
 */
package com.ixtazo.mashangfu.activitywelcome;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface WelcomeContract {
    interface IView extends IFunction{
        void onLoginError(String message);
        void onLoginSuccess();

    }
    interface IPresenter extends IBasePresenter{
        void login(String name, String pwd,String jpushId);

    }
    interface IModel extends IBaseModel{
        void login(String name, String pwd, String jpushId, CallBack<LoginBean> callBack);
    }
}
