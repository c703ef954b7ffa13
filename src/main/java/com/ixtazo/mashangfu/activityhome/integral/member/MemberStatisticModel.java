/*
 * Builds form fields for three requests, each carrying the login token read from shared
 * preferences, and hands the call to a server helper with the caller's callback.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.MemberCountBean;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.StatisticBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 描述:统计数据表
 */
public class MemberStatisticModel extends BaseModel implements MemberStatisticContract.IModel{


    @Override
    public void requestBankBranch(CallBack<String> front) {
        // If no token is stored, the default null is what goes into the field map.
        String token = (String) MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("l", "200");
        // The store list goes through the no-Gson path, so the callback receives the raw response
        // text, which the presenter parses itself.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(fieldMap), front);
    }

    @Override
    public void requestMemberCount(String store_id, CallBack<MemberCountBean> front) {
        String token = (String) MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The store id selects whose member counts the server returns; the activity passes either
        // the login store or the one picked in the dialog.
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestMemberCount(fieldMap), front);
    }
    @Override
    public void requestStatistic(String store_id, CallBack<StatisticBean> front) {
        String token = (String) MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        // Same fields as the count request, but the reply is the points rule for that store,
        // parsed into StatisticBean.
        normalServer().request(mApi.requestStatistic(fieldMap), front);
    }
}
