/*
 * Builds the store list request from the saved login token and a fixed "l" value of 200. It then
 * passes the request and the caller's callback to the shared server helper.
 */
package com.ixtazo.mashangfu.activityme.equipment.store;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquStoreModel extends BaseModel implements EquStoreContract.IModel {

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        // When no token has been saved this is null, and it is still put in the map because
        // HashMap accepts null values.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("l","200");
        normalServer().request(mApi.requestStoreManageMore(map), callBack);

    }
}
