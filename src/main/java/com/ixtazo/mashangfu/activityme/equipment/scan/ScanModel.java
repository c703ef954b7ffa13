/*
 * Sends the device-list request. It builds a form field map of login token, device type and store
 * id, then passes mApi.requestEquipment through normalServer. The PrintBean result goes to the
 * presenter's callback.
 */
package com.ixtazo.mashangfu.activityme.equipment.scan;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ScanModel extends BaseModel implements ScanContract.IModel {

    @Override
    public void requestPrint(String type, String store_id, CallBack<PrintBean> callBack) {
        // The token is read on every call rather than cached, so a newer saved token is used on
        // the next refresh. It is null when none is saved.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestEquipment(fieldMap), callBack);
    }
}
