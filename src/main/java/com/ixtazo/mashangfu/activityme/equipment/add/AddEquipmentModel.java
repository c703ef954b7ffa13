/*
 * Builds the parameter map for the add-device request, taking the login token from shared
 * preferences. It then sends the map through the normal server with the caller's callback.
 */
package com.ixtazo.mashangfu.activityme.equipment.add;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddEquipmentModel extends BaseModel implements AddEquipmentContract.IModel {
    @Override
    public void addEquipment(String type, String type_id, String device_type, String store_id, String merchant_id,
                             String device_name, String device_key, String store_name, String merchant_name, CallBack<AddEquBean> callBack) {
        String  token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("type",type);
        // Server keys differ from the parameter names: type_id goes out as device_type,
        // device_type as device_name, and device_name as device_no.
        params.put("device_type",type_id);
        params.put("device_name",device_type);
        params.put("store_id", store_id);
        params.put("device_no",device_name);
        params.put("device_key",device_key);
        params.put("store_name",store_name);
        // Staff id and name are sent together or not at all; an empty or null merchant_id leaves
        // both out.
        if(!TextUtils.isEmpty(merchant_id)) {//如果有员工id，才能提交此参数
            params.put("merchant_id", merchant_id);
            params.put("merchant_name", merchant_name);
        }
        normalServer().request(mApi.requestAddEquipment(params),callBack);
    }
}
