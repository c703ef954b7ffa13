/*
 * Builds the equipment-type request from the stored login token and the given type, and hands it
 * to the shared network server together with the presenter's callback.
 */
package com.ixtazo.mashangfu.activityme.equipment.equtype;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.equipment.bean.EquTypeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquTypeModel extends BaseModel implements EquTypeContract.IModel {

    @Override
    public void requestType(String type, CallBack<EquTypeBean> callBack) {
        // Read from shared preferences on every call, so a token saved after login is picked up.
        // The value is null when no token has been saved.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>(); //组装网络请求参数
        map.put("token", token);
        map.put("type", type);
        normalServer().request(mApi.requestEquipmentType(map), callBack);
    }

}
