/*
 * Groups the three roles of the device-list screen. The view receives a list or an error message,
 * the presenter takes a type and store id from the view, and the model also takes a callback that
 * carries the parsed PrintBean back.
 */
package com.ixtazo.mashangfu.activityme.equipment.bobao;

import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface BaobaoContract {


    interface IView extends IFunction {

        void onPrintError(String msg);
        void onPrintSuccess(List<PrintBean.DataBean> beanList);
    }


    interface IModel extends IBaseModel {

        void requestPrint(String type, String store_id, CallBack<PrintBean> callBack);

    }

    interface IPresenter extends IBasePresenter {

        void requestPrint(String type, String store_id);
    }

}
