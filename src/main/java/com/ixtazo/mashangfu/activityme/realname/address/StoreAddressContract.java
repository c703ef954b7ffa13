/*
 * Defines the three roles of the area picker. The presenter takes an area code, the model fetches
 * the list for that code and reports through a callback, and the view receives either the child
 * list or an error message.
 */
package com.ixtazo.mashangfu.activityme.realname.address;

import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public  interface StoreAddressContract {
    interface IView extends IFunction{
        void onAddressError(String message);
        void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);
    }
    interface IModel extends IBaseModel{
        void requestAddress(String area_code, CallBack<StoreAddressBean> callBack);
    }
    interface IPresenter extends IBasePresenter{
        void requestAddress(String area_code);
    }
}
