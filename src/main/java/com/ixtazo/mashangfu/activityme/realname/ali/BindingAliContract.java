/*
 * Declares the three roles of the Ali binding screen: the model fetches the reply through a
 * CallBack, the presenter starts the request, and the view gets either the data part or an error
 * message.
 */
package com.ixtazo.mashangfu.activityme.realname.ali;

import com.ixtazo.mashangfu.activityme.realname.ali.bean.BindingAliBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface BindingAliContract {
    interface IModel extends IBaseModel {
        void requestAli(CallBack<BindingAliBean> callBack);
    }

    interface IView extends IFunction {
        void onAliSuccess(BindingAliBean.DataBean data);

        void onAliError(String message);
    }

    interface IPresenter extends IBasePresenter {
        void requestAli();
    }
}
