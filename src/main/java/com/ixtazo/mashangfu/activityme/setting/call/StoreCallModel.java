/*
 * Builds the form for the short-name request from the stored login token and the new name, then
 * sends it with the caller's callback through the server and API objects of BaseModel.
 */
package com.ixtazo.mashangfu.activityme.setting.call;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreCallModel extends BaseModel implements StoreCallContract.IModel {
    @Override
    public void requestSettingCall(String id, CallBack<StoreCallBean> callBack) {

        // If no token is stored, the default null is put into the form as is.
        String login_token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map= new HashMap<>();
        map.put("token", login_token); //秘钥
        map.put("store_short_name", id); //简称
        normalServer().request(mApi.requestSettingCall(map), callBack);
    }
}
