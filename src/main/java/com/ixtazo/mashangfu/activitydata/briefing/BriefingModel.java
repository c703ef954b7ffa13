/*
 * Builds the form fields for the briefing screen's four requests and hands them to the servers
 * provided by BaseModel. Every request carries the login token read from MyApplication's shared
 * preferences. The briefing and the first store-list request are parsed into beans. The second
 * store-list request and the print request return raw text to the caller's CallBack.
 */
package com.ixtazo.mashangfu.activitydata.briefing;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activitydata.bean.BriefingBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BriefingModel  extends BaseModel implements BriefingContract.IModel {

    @Override
    public void requestBriefing(String store_id, String merchant_id,String time_start,String time_end,
                                String time_type,CallBack<BriefingBean> callBack) {
        // When no token is saved this is null, and the null is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("time_type", time_type);
        // TextUtils.isEmpty is true for null or "", so empty optional filters are left out of the
        // request entirely. time_type is put in unconditionally, even when null.
        if (!TextUtils.isEmpty(store_id))
            fieldMap.put("store_id", store_id);
        if (!TextUtils.isEmpty(merchant_id))
            fieldMap.put("merchant_id", merchant_id);
        if (!TextUtils.isEmpty(time_start))
            fieldMap.put("time_start", time_start);
        if (!TextUtils.isEmpty(time_end))
            fieldMap.put("time_end", time_end);

        normalServer().request(mApi.requestBriefing(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Both store-list requests send the same fields, including the fixed l value "200"; they
        // differ only in server and response type.
        fieldMap.put("l", "200");

        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

    @Override
    public void requestBankBranchs(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("l", "200");

        // noGsonServer with requestNoGson keeps the body as a String instead of parsing it into
        // StoreManageBean.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(fieldMap), callBack);
    }

    @Override
    public void requestBriefPrint(String print_id, CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("print_id", print_id);
        fieldMap.put("device_type", "app");

        // Goes through normalServer() but uses its requestNoGson path, so the response stays a
        // String. device_type is fixed to "app".
        normalServer().requestNoGson(mApiNoGson.requestBriefPrint(fieldMap), callBack);
    }
}
