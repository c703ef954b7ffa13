/*
 * Builds request parameters for the collect-money screen and hands each request, with the caller's
 * CallBack, to a server helper from BaseModel. Every request carries the token read under
 * login_token, which is null when nothing is stored under that key. Three requests go through
 * normalServer() with a field map into mApi. The channel request goes through noGsonServer() into
 * mApiNoGson, so its reply arrives as unparsed text.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.collect.bean.CollectScanBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class CollectMoneyModel extends BaseModel implements CollectMoneyContract.IModel {
    @Override
    public void requestCollectScan(String store_id, String scanCode, String money, String remarks, CallBack<CollectScanBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code", scanCode);
        fieldMap.put("total_amount", money);
        fieldMap.put("store_id", store_id);
        // The remark field is sent only when the remarks are non-null and non-empty;
        // whitespace-only text still counts as present.
        if (!TextUtils.isEmpty(remarks)){
            fieldMap.put("remark", remarks);
        }
        normalServer().request(mApi.requestCollectScan(fieldMap), callBack);
    }

    @Override
    public void requestChoiceChannel(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // Only the token is passed, given directly rather than in a field map.
        noGsonServer().requestNoGson(mApiNoGson.requestChoiceChannel(token), callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id, CallBack<JudgeSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_trade_no", out_trade_no);
        fieldMap.put("ways_type", ways_type);
        fieldMap.put("config_id", config_id);
        normalServer().request(mApi.requestJudgeIfSuccess(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Fetches the store-manage listing, with l fixed at 200 for every call.
        fieldMap.put("l","200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }
}
