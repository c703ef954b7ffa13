/*
 * Sends the staff modify and delete requests. Each method reads the login token from the app's
 * shared preferences, puts it with the given fields into a string map, and passes the matching
 * mApi call to normalServer().request, which delivers the ModifyBranchBean to callBack.
 */
package com.ixtazo.mashangfu.activityme.store.staffdetails;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StaffDetailsModel extends BaseModel implements StaffDetailsContract.IModel {
    @Override
    public void requestModifyStaff(String store_id, String merchant_id, String type, String name,
                                   String phone,String password, CallBack<ModifyBranchBean> callBack) {
        // getString returns null when no login_token is stored, and that null goes into the map as
        // it is.
        String token = MyApplication.sp.getString("login_token", null);
        // Keys are the parameter names sent with the request, and a new map is built for each
        // call.
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        fieldMap.put("merchant_id",merchant_id);
        fieldMap.put("type",type);
        fieldMap.put("name",name);
        fieldMap.put("phone",phone);
        fieldMap.put("password",password);
        normalServer().request(mApi.requestModifyStaff(fieldMap),callBack);
    }

    @Override
    public void requestDeteleStaff(String store_id, String merchant_id, CallBack<ModifyBranchBean> callBack) {
        // Delete needs only the token, the store id and the staff id.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        fieldMap.put("merchant_id",merchant_id);
        normalServer().request(mApi.requestDeteleStaff(fieldMap),callBack);

    }
}
