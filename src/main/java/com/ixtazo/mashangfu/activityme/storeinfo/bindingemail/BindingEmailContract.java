/*
 * Contract linking the email binding screen, presenter and model. The view gets either success or
 * an error message, the presenter takes the entered text, and the model sends that text with a
 * callback typed to StoreEmailBean.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bindingemail;

import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface BindingEmailContract {

    interface IView extends IFunction {
        void onBindingEmailError(String message);
        void onBindingEmailSuccess();

    }

    interface IPresenter extends IBasePresenter {
        void requestBindingEmail(String etContent);

    }

    interface IModel extends IBaseModel {
        void requestBindingEmail(String etContent, CallBack<StoreEmailBean> callBack);

    }
}
