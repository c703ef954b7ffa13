/*
 * Builds the form fields for the two member-detail requests and sends them through the shared
 * server helper, which reports to the supplied callback. The two methods differ only in which API
 * call they use.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.bean.MemberDetailBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MemberDetailModel extends BaseModel implements MemberDetailContract.IModel {
    @Override
    public void requestMemberDetailJiFen(String store_id, String mb_id, String page, String limit, CallBack<MemberDetailBean> callBack) {
        // Token saved at login in the app's shared preferences; null if none is stored.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("mb_id", mb_id);
        // Page and limit go to the server under the short keys "p" and "l".
        fieldMap.put("p", page);
        fieldMap.put("l", limit);

        // The response, or a failure, is delivered to callBack, whose hooks the presenter
        // implements.
        normalServer().request(mApi.requestMemberJiFen(fieldMap), callBack);

    }

    @Override
    public void requestMemberDetailYuE(String store_id, String mb_id, String page, String limit, CallBack<MemberDetailBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("mb_id", mb_id);
        fieldMap.put("p", page);
        fieldMap.put("l", limit);

        // Same fields as the jifen request, sent to the yue endpoint.
        normalServer().request(mApi.requestMemberYuE(fieldMap), callBack);
    }
}
