/*
 * Sends the three requests of the me screen to the server. Each one reads the saved login_token
 * and hands the call built by mApi, with the caller's callback, to normalServer().request.
 */
package com.ixtazo.mashangfu.fragment.me;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.fragment.me.bean.MeListBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.fragment.me.bean.MedifyIconBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MeModel extends BaseModel implements MeContract.IModel {

    @Override
    public void requestMeList(CallBack<MeListBean> callBack) {
        // A missing token is passed on as null, not as an empty string.
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestMeList(token), callBack);
    }

    @Override
    public void requestMeStore(CallBack<MeStoreBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestMeStore(token), callBack);
    }

    @Override
    public void requestMedifyIcon(String logo, CallBack<MedifyIconBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // The icon change sends the token and the new logo URL together in one field map.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("logo", logo);
        normalServer().request(mApi.requestModifyIcon(fieldMap), callBack);
    }

}
