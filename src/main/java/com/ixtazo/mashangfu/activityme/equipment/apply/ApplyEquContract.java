/*
 * Defines the view, model and presenter roles for the device request screen. The activity calls
 * the presenter, the presenter calls the model with a callback, and the presenter reports back
 * through the view methods. The model reply to a device request is typed as InvitationCodeBean,
 * whose status and message the presenter reads.
 */
package com.ixtazo.mashangfu.activityme.equipment.apply;

import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface ApplyEquContract {

    interface IView extends IFunction{

        /**
         * Receives the areas of one level, either provinces, cities or districts, depending on the
         * code that was requested.
         */
        void onAddressSuccess (List<StoreAddressBean.DataBean> dataBeen);

        /**
         * Used for errors from both address loading and device submission.
         */
        void onAddressError(String message);

        void onApplyEquipmentSuccess (String message);
    }

    interface IModel extends IBaseModel {

        // 请求地址
        void requestAddress (String area_code, CallBack<StoreAddressBean> callBack);

        // 申请设备
        void applyEquipment (String type, String name, String phone,
                             String address, String province_code,
                             String city_code, String area_code, CallBack<InvitationCodeBean> callBack);

    }

    interface IPresenter extends IBasePresenter{
        //请求地址
        void requestAddress (String area_code);

        // 申请设备
        void applyEquipment (String type, String name, String phone,
                             String address, String province_code,
                             String city_code, String area_code);

    }
}
