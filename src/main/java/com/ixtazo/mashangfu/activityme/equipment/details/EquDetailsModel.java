/*
 * Builds form-field maps for the device modify and delete requests, each starting with the saved
 * login token. Each map is passed with the caller's callback to the shared server helper. The
 * modify result is parsed as AddEquBean and the delete result as DeleteEquBean.
 */
package com.ixtazo.mashangfu.activityme.equipment.details;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.DeleteEquBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquDetailsModel extends BaseModel implements EquDetailsContract.IModel {
    @Override
    public void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name, CallBack<AddEquBean> callBack) {
        // A missing login_token yields null, which is put into the map as it is.
        String token = (String) MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("id",equ_id);
        fieldMap.put("type", type);
        fieldMap.put("device_type", device_type);
        fieldMap.put("device_name", device_name);
        fieldMap.put("store_id", store_id);
        fieldMap.put("device_no", device_no);
        fieldMap.put("device_key", device_key);
        fieldMap.put("store_name", store_name);
        // Staff fields are sent only when a staff member is chosen. An empty merchant_id, which
        // the screen shows as "全部", leaves out both merchant keys; in that case staff_name is not
        // used.
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);
            fieldMap.put("merchant_name", staff_name);
        }
        normalServer().request(mApi.requestModifyEquipment(fieldMap), callBack);
    }

    @Override
    public void deleteEquipment(String id, CallBack<DeleteEquBean> callBack) {

        String token = (String) MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Deleting needs only the token and the device id.
        fieldMap.put("id",id);
        normalServer().request(mApi.requestDeleteEquipment(fieldMap), callBack);
    }
}
