/*
 * Builds the equipment-list request from the saved login token, the type and the store id, and
 * passes it with the callback to the shared network server.
 */
package com.ixtazo.mashangfu.activityme.equipment.print;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PrintModel extends BaseModel implements PrintContract.IModel {


    @Override
    public void requestPrint(String type, String store_id, CallBack<PrintBean> callBack) {
        // Read again on every call, and null when no token has been saved.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String,String> map = new HashMap<>(); //组装网络请求参数
        map.put("token",token);
        map.put("type",type);
        // Comes from PrintActivity, which sends an empty string when no store id is saved.
        map.put("store_id",store_id);
        normalServer().request(mApi.requestEquipment(map),callBack);
    }

}
