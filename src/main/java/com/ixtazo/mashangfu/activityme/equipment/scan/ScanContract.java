/*
 * Binds the device-list screen, its presenter and its model. The view calls
 * IPresenter.requestPrint with a type and store id. The presenter forwards these to
 * IModel.requestPrint with a CallBack<PrintBean>. The outcome returns to the view as either
 * onPrintSuccess with the data list or onPrintError with a message.
 */
package com.ixtazo.mashangfu.activityme.equipment.scan;

import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface ScanContract {
    interface IView extends IFunction {

        void onPrintError(String message);

        void onPrintSuccess(List<PrintBean.DataBean> beanList);
    }

    interface IModel extends IBaseModel {
        //数据请求需要传递的参数
        //回调需要的参数
        void requestPrint(String type, String store_id, CallBack<PrintBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        //view调用的参数，由Presenter调Model

        void requestPrint(String type, String store_id);
    }
}
