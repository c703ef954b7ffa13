/*
 * Sends the staff-list request with a form field map of login token and store id through
 * mApi.requestStoreStaff on normalServer. The StoreStaffBean result goes to the presenter's
 * callback.
 */
package com.ixtazo.mashangfu.activityme.equipment.staff;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquStaffModel extends BaseModel implements EquStaffContract.IModel {

    //获取设备关联员工列表
    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        // The token is read on each request and is null when none is saved.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestStoreStaff(fieldMap), callBack);
    }
}
