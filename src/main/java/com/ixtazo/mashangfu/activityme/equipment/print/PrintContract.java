/*
 * Declares the roles for loading printer equipment. The presenter's requestPrint forwards a type
 * string and a store id to the model. The model's PrintBean reply reaches the view as
 * onPrintSuccess with the data list, or onPrintError with a message.
 */
package com.ixtazo.mashangfu.activityme.equipment.print;

import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface PrintContract {
    interface IView extends IFunction {

        void onPrintError(String error);

        void onPrintSuccess(List<PrintBean.DataBean> data);
    }

    interface IModel extends IBaseModel {

        /**
         * PrintModel sends the first argument as the type field and reads the login token itself.
         */
        void requestPrint(String token, String store_id, CallBack<PrintBean> callBack);
    }

    interface IPresenter extends IBasePresenter {

        void requestPrint(String token, String store_id);

    }

}
