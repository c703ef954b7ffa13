/*
 * Sends one store-list request. It puts the saved login token, the page number p and the page size
 * l into a field map, then hands the API call and the callback to the shared network server. If no
 * token is saved, null is put in its place.
 */
package com.ixtazo.mashangfu.activityme.store;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreManageModel extends BaseModel implements StoreManageContract.IModel {
    @Override
    public void requestBankBranch(String p, String l,CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("p",p);
        fieldMap.put("l",l);
        normalServer().request(mApi.requestStoreManageMore(fieldMap),callBack);
    }
}
