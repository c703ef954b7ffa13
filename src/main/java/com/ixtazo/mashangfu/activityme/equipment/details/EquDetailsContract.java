/*
 * Defines the view, model and presenter contract for a device-detail screen that modifies or
 * deletes a device. The presenter takes the same arguments as the model minus the CallBack, so it
 * is expected to supply that callback and forward results to the view. The view has one callback
 * each for modify success, modify error and delete success.
 */
package com.ixtazo.mashangfu.activityme.equipment.details;

import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.DeleteEquBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 设备详情：修改、删除设备
 */
public interface EquDetailsContract {

    /**
     * Results reach the view as plain message strings; deletion has a success callback here but no
     * error callback.
     */
    interface IView extends IFunction {
        void onModifyEquipmentError(String msg);

        void onModifyEquipmentSuccess(String msg);

        void onDeleteEquipmentSuccess(String msg);
    }

    interface IModel extends IBaseModel {
        /**
         * Takes ten strings in a fixed order ending with staff_name, then a CallBack typed to
         * AddEquBean; callers must keep that order, since every parameter has the same type and
         * the compiler cannot catch a swap.
         */
        void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                            String device_no, String device_key, String store_name, String staff_name, CallBack<AddEquBean> callBack);

        void deleteEquipment(String id, CallBack<DeleteEquBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id,
                            String device_no, String device_key, String store_name, String staff_name);

        void deleteEquipment(String id);
    }
}
