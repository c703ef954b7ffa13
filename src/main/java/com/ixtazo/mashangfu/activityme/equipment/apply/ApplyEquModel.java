/*
 * Turns presenter calls into network requests. An area list is fetched by code, and a device
 * request is sent as a form map built from the arguments plus the stored login token. Both go
 * through normalServer() with the caller's callback, so results reach the presenter only through
 * that callback.
 */
package com.ixtazo.mashangfu.activityme.equipment.apply;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ApplyEquModel extends BaseModel implements ApplyEquContract.IModel{

    @Override
    public void requestAddress(String area_code, CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(area_code),callBack);
    }

    @Override
    public void applyEquipment(String type, String name, String phone,
                               String address, String province_code,
                               String city_code, String area_code, CallBack<InvitationCodeBean> callBack) {
        // Read from shared preferences on every call. If no token is stored, null is put into the
        // map as the token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);
        fieldMap.put("name", name);
        fieldMap.put("phone", phone);
        fieldMap.put("address", address);
        fieldMap.put("province_code", province_code);
        fieldMap.put("city_code", city_code);
        fieldMap.put("area_code", area_code);
        // Each argument is sent under its own key, for example province_code, city_code and
        // area_code, together with the token.
        normalServer().request(mApi.requestApplyEquipment(fieldMap),callBack);
    }
}
