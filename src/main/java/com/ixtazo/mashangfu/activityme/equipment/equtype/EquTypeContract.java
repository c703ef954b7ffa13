/*
 * Declares the view, model and presenter roles for loading equipment types. The presenter's
 * requestType passes its string to the model. The model's EquTypeBean reply is turned into
 * onTypeSuccess with the data list, or onTypeError with a message.
 */
package com.ixtazo.mashangfu.activityme.equipment.equtype;

import com.ixtazo.mashangfu.activityme.equipment.bean.EquTypeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface EquTypeContract {
    interface IView extends IFunction {

        void onTypeError(String error);

        void onTypeSuccess(List<EquTypeBean.DataBean> data);
    }

    interface IModel extends IBaseModel {

        /**
         * EquTypeModel sends the first argument as the request's type field and reads the login
         * token on its own.
         */
        void requestType(String token, CallBack<EquTypeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {

        void requestType(String token);

    }

}
