/*
 * Builds the two campus requests, each carrying the login token read from shared preferences,
 * which is null if none is stored. Teacher info goes through the no-Gson server, so its callback
 * gets the unparsed body, while notices go through the normal server with a form map.
 */
package com.ixtazo.mashangfu.activityhome.cumpus;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 未来校园的网络请求数据
 */

public class FutureCumpusModel extends BaseModel implements FutureCumpusContract.IModel {
    @Override
    public void requestTeacherInfo(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestTeacherInfoS(token),callBack);
    }

    //获得通知公告的list
    @Override
    public void requestNoticeInfo(String school_id, String page, String limit, CallBack<NoticeInfoBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",school_id);
        // Page and limit are sent under the short keys p and l.
        fieldMap.put("p",page);
        fieldMap.put("l",limit);
        normalServer().request(mApi.requestNoticeInfo(fieldMap),callBack);
    }

}
