/*
 * Defines the model, view and presenter roles for fetching contact numbers: the presenter asks the
 * model with a callback, and the view gets either the data record or an error message.
 */
package com.ixtazo.mashangfu.activityme.phone;

import com.ixtazo.mashangfu.activityme.phone.bean.ContactCustomerBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ContactCustomerContract {
    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
     */
    interface IModel extends IBaseModel {
        /**
         * Takes no parameters; the model supplies the login token itself.
         */
        void requestContact(CallBack<ContactCustomerBean> callBack);
    }

    /**
     * View视图层接口类
     */
    interface IView extends IFunction {
        void onContactSuccess(ContactCustomerBean.DataBean bean);
        void onContactError(String msg);
    }

    /**
     * Presenter层 控制器类
     */
    interface IPresenter extends IBasePresenter {
        void requestContact();
    }
}
