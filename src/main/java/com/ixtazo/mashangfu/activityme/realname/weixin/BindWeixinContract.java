/*
 * Declares the three roles of the Weixin binding flow. The view reports success or an error
 * message, and the presenter takes a name and a number. The model sends them and reports the
 * result through a CallBack typed to AttestationSuccessBean.
 */
package com.ixtazo.mashangfu.activityme.realname.weixin;

import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface BindWeixinContract {

    interface IModel extends IBaseModel {
        /**绑定微信信息*/
        void requestBindWeixin(String weixin_name,String weixin_no,CallBack<AttestationSuccessBean> base);
    }

    interface IView extends IFunction {
        void onBindWeixinError(String error);
        void onBindWeixinSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void requestBindWeixin(String weixin_name,String weixin_no);
    }
}
