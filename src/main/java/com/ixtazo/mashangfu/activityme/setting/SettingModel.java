/*
 * Implements the settings network calls, each reading the login token from MyApplication.sp at
 * call time and sending null if none is stored. Most calls go through normalServer and yield
 * Gson-parsed beans. The store-list query instead uses noGsonServer and hands the response back as
 * a String. Request parameters are sent either as API method arguments or as a string map.
 */
package com.ixtazo.mashangfu.activityme.setting;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.BindCodeBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckPayBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class SettingModel extends BaseModel implements SettingContract.IModel {
    @Override
    public void requestStoreCall(CallBack<StoreCallBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);

        normalServer().request(mApi.requestStoreCall(loginToken),callBack);
    }

    @Override
    public void requestCheckPay(CallBack<CheckPayBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);

        normalServer().request(mApi.requestCheckPay(loginToken),callBack);
    }

    @Override
    public void requestCheckWeixin(CallBack<CheckWeixinBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestCheckWeixin(loginToken),callBack);
    }

    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String,String> map = new HashMap<>();
        map.put("token",loginToken);
        map.put("l","200");
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(map), callBack);
    }

    @Override
    public void requestBingCode(String code, String store_ids, String merchant_ids, CallBack<BindCodeBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String,String> map = new HashMap<>();
        map.put("token",loginToken);
        map.put("code",code);
        map.put("store_id",store_ids);
        // merchant_id is omitted from the request when null or empty, while token, code and
        // store_id are always put into the map, even when null.
        if (!TextUtils.isEmpty(merchant_ids)){
            map.put("merchant_id",merchant_ids);
        }

        normalServer().request(mApi.requestBindCode(map),callBack);
    }
}
