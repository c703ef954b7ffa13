/*
 * Sends the class-list request. It packs the saved login token and the four arguments into a
 * string map, then passes the api call built from that map, with the caller's callback, to
 * normalServer().
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ClassListBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class SelectClassModel extends BaseModel implements SelectClassContract.IModel {
    @Override
    public void requestClassList(String school_id, String stu_grades_no, String p, String l, CallBack<ClassListBean> callBack) {
        // The token is null when "login_token" was never saved. Note that school_id goes out under
        // the key "store_id".
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("store_id", school_id);
        map.put("stu_grades_no", stu_grades_no);
        map.put("p", p);
        map.put("l", l);
        normalServer().request(mApi.requestClassList(map), callBack);
    }
}
