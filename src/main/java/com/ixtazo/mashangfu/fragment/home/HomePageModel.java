/*
 * Builds the home screen's network requests. Each method reads the saved login token from shared
 * preferences, packs it with its own arguments, and hands the API call and the caller's callback
 * to a server helper from the base model, which delivers a parsed bean or, for the update check,
 * raw text.
 */
package com.ixtazo.mashangfu.fragment.home;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.fragment.home.bean.IsSetBean;
import com.ixtazo.mashangfu.fragment.home.bean.ScanSuccessBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class HomePageModel extends BaseModel implements HomePageContract.IModel {

    @Override
    public void requestHomeData(CallBack<HomePageBean> callBack){
        // Defaults to null, so a device with no stored login token sends a null token instead of
        // failing here.
        String token = MyApplication.sp.getString("login_token",null);
        normalServer().request(mApi.requestHomePage(token),callBack);
    }

    @Override
    public void requestMeStore(CallBack<MeStoreBean> callBack){
        String token = MyApplication.sp.getString("login_token",null);
        normalServer().request(mApi.requestMeStore(token),callBack);
    }

    @Override
    public void requestHomeScan(String code,CallBack<ScanSuccessBean> callBack){
        String token = MyApplication.sp.getString("login_token",null);
        // The scan and setup checks send the token inside a field map next to their own argument,
        // while the home and store calls pass it as a direct argument.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("code",code);
        normalServer().request(mApi.requestHomeScan(fieldMap),callBack);
    }

    @Override
    public void requestUpData(String versionCode, CallBack<String> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("app_id","com.umxnt.cashierassistanttwo");
        fieldMap.put("type","m");
        fieldMap.put("version",versionCode);
        // The non-Gson helper gives the callback the response as a plain String, and the update
        // check sends no login token.
        noGsonServer().requestNoGson(mApiNoGson.requestUpData(fieldMap),callBack);

    }

    @Override
    public void requestIsSet(String store_id,CallBack<IsSetBean> callBack){
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        normalServer().request(mApi.requestIsSet(fieldMap),callBack);
    }
}
