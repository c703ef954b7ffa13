/*
 * Builds the form fields for a member-list request and sends them through the shared server
 * helper, passing the caller's callback through so the response goes back to it.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MemberListModel extends BaseModel implements MemberListContract.IModel {
    @Override
    public void requestMemberList(String store_id, String page, String limit, CallBack<MemberListBean> callBack) {
        // The token is read from shared preferences under "login_token". It is null if nothing was
        // ever stored, and in that case null is placed in the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        // The page goes in under key "p" and the limit under key "l".
        fieldMap.put("p", page);
        fieldMap.put("l", limit);

        normalServer().request(mApi.requestMemberList(fieldMap), callBack);
    }
}
