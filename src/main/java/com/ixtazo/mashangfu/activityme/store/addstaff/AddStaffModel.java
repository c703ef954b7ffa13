/*
 * Packs the login token and the staff details into a form map and sends it through the shared
 * server helper to the add-staff endpoint, which delivers the reply to the given CallBack.
 */
package com.ixtazo.mashangfu.activityme.store.addstaff;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddStaffModel extends BaseModel implements AddStaffContract.IModel {
    @Override
    public void requestAddStaff(String store_id,String type,String name,String phone,String pwd, CallBack<AddBranchBean> callBack) {
        // If no token was saved, the map holds null under token.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("type", type);
        fieldMap.put("name", name);
        fieldMap.put("phone", phone);
        // The map key is password, not the parameter name; the server sees only the keys.
        fieldMap.put("password", pwd);
        normalServer().request(mApi.requestAddStaff(fieldMap), callBack);
    }
}
