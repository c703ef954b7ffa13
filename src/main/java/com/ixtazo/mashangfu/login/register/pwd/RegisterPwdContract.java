/*
 * Defines the view, presenter and model roles for the password registration step. The view gets
 * one callback for each outcome of registration and of the login that follows it. The presenter's
 * requests match the model's, except that the model also takes a CallBack that carries the parsed
 * server reply.
 */
package com.ixtazo.mashangfu.login.register.pwd;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

public interface RegisterPwdContract {

    /**
     * Each register and login outcome reaches the view through exactly one of these methods.
     */
    interface IView extends IFunction {

        /**
         * 第三步：注册失败
         */
        void onRegisterError(String message);


        /**
         * 第四步：注册成功
         */
        void onRegisterSuccess();


        /**
         * 第五步：登录失败
         */
        void onLoginError(String message);


        /**
         * 第六步：登录成功
         */
        void onLoginSuccess();


        /**
         * 第七步：失败后，若想返回登录页面
         */
        void onReturnLoginDialog();

    }


    /**
     * The activity calls these methods and does not talk to the model itself.
     */
    interface IPresenter extends IBasePresenter {

        /**
         * Presenter层到Model层  -- 第二步：获取后台返回的数据
         */
        void requestRegister(String phone, String pwd, String phoneCode, String invitationCode);

        /**
         * 请求后台登录
         */
        void login(String name, String password, String jpush_id);


    }

    /**
     * The model answers through the CallBack, not through return values.
     */
    interface IModel extends IBaseModel {

        /**
         * Model层到Presenter -- 第一步：先请求网络，去后台请求数据
         */
        void requestRegister(String phone, String pwd, String phoneCode, String invitationCode, CallBack<InvitationCodeBean> callBack);

        /**
         * 请求后台登录
         */
        void login(String name, String password, String jpush_id, CallBack<LoginBean> callBack);


    }


}
