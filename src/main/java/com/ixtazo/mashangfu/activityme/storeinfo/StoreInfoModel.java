/*
 * Network side of the store-info screen. Each method reads the login token from the app's shared
 * preferences and passes the matching mApi call, together with the caller's CallBack, to
 * normalServer().request.
 */
package com.ixtazo.mashangfu.activityme.storeinfo;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.BindWeixinBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.CheckStoreBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreWeixinBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreInfoModel extends BaseModel implements StoreInfoContract.IModel {

    @Override
    public void requestStoreEmail(CallBack<StoreEmailBean> call) {
        // The token is null when no login token is stored, and it is still sent as it is.
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestStoreEmail(token), call);
    }

    @Override
    public void requestStoreWeixin(CallBack<StoreWeixinBean> call) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestStoreWeixin(token), call);
    }

    @Override
    public void requestCheckStore(CallBack<CheckStoreBean> call) {
        String token = MyApplication.sp.getString("login_token", null);
        // The reply holds the is_store, is_email and is_wx_open_id flags that the activity reads.
        normalServer().request(mApi.requestCheckStore(token), call);
    }

    @Override
    public void requestBindWeixin(String str, CallBack<BindWeixinBean> call) {
        String token = MyApplication.sp.getString("login_token", null);
        // Unlike the other calls, binding sends a map with token and wx_openid keys, e.g.
        // {token=<stored>, wx_openid=str}.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("wx_openid", str);
        normalServer().request(mApi.requestBindWeixin(map), call);
    }
}
