package com.ixtazo.mashangfu.activityme.equipment.add;

import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * MVP contract for adding a device: the model sends the request, the presenter maps the reply, and
 * the view shows the outcome.
 */
public interface AddEquipmentContract {
    /**
     * 持有者的一切引用在此写
     */
    interface IView extends IFunction {
        /**
         * 添加设备失败
         * @param errorMsg
         */
        void onAddEquipmentError(String errorMsg);
        /**
         * 添加设备成功
         * @param successMsg
         */
        void onAddEquipmentSuccess(String successMsg);
    }

    /**
     * 通知者的一切引用在此写
     */
    interface IModel extends IBaseModel {
        /**
         * 添加设备
         * @param type
         * @param type_id
         * @param device_type
         * @param store_id
         * @param merchant_id
         * @param device_name
         * @param device_key
         * @param store_name
         * @param merchant_name
         * @param callBack
         */
        void addEquipment(String type,String type_id,String device_type,String store_id,String merchant_id,String device_name,String device_key,
                          String store_name,String merchant_name,CallBack<AddEquBean> callBack);
    }

    /**
     * Takes the model call's arguments without the callback; results reach the view through
     * onAddEquipmentError and onAddEquipmentSuccess.
     */
    interface IPresenter extends IBasePresenter {
        /**
         * 添加设备
         * @param type
         * @param type_id
         * @param device_type
         * @param store_id
         * @param merchant_id
         * @param device_name
         * @param device_key
         * @param store_name
         * @param merchant_name
         */
        void addEquipment(String type,String type_id,String device_type,String store_id,String merchant_id,String device_name,String device_key,
                          String store_name,String merchant_name);
    }
}
