/*
 * Sends the staff-list request for one store, adding the saved login token.
 */
package com.ixtazo.mashangfu.activityme.store.staff;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreStaffModel extends BaseModel implements StoreStaffContract.IModel {
    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {

        // Null when no token is saved, and that null is put into the map unchanged.
        String loginToken = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();

        map.put("token", loginToken);
        map.put("store_id", store_id);

        // normalServer() and mApi come from BaseModel, and the callback receives the outcome.
        normalServer()
                .request(mApi.requestStoreStaff(map), callBack);
    }


}
