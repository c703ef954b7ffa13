/*
 * Builds the request for one page of service records. It reads the saved login token and puts it,
 * with page number and page size, into a map under token, p and l. It then sends the map with the
 * caller's callback.
 */
package com.ixtazo.mashangfu.activityhome.service;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.service.bean.ServiceBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 相拥服务
 * */
public class ServiceModel extends BaseModel implements ServiceContract.IModel {

    @Override
    public void requestService(String page, String limit, CallBack<ServiceBean> callBack) {
        // Null when no token is saved; it is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("p",page);
        map.put("l",limit);
        normalServer().request(mApi.requestService(map),callBack);
    }
}
