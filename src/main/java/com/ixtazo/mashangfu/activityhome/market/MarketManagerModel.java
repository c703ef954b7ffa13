/*
 * Builds the form-field maps for the market screen's three server requests and passes them to the
 * base model's servers. Each map carries the login token read from shared preferences. The
 * store-list request goes through the no-Gson server, so its callback receives unparsed text. The
 * market-list and recharge-detail requests are parsed into beans before they reach the callback.
 */
package com.ixtazo.mashangfu.activityhome.market;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.market.bean.MarketManagerBean;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDetailBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MarketManagerModel extends BaseModel implements MarketManagerContract.IModel {
    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        // getString returns null when no login token is stored, and that null is put into the map
        // as it is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("l", "200");
        // The callback gets the raw response string, and the presenter does its own JSON parsing.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(fieldMap), callBack);
    }

    @Override
    public void requestMarketManager(String store_id, CallBack<MarketManagerBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // When store_id is null or empty, the field is left out of the request instead of being
        // sent blank.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        fieldMap.put("l", "100");
        normalServer().request(mApi.requestMarketManager(fieldMap), callBack);
    }

    @Override
    public void requestRechargeDetail(String yx_type,String yx_id, CallBack<RechargeDetailBean> callBack) {
        // Neither yx_type nor yx_id is checked, so null or empty values go into the map unchanged.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("yx_type", yx_type);
        fieldMap.put("yx_id",yx_id);
        normalServer().request(mApi.requestRechargeDetail(fieldMap), callBack);
    }
}
