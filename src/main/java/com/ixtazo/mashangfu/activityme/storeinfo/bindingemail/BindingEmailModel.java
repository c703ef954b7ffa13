/*
 * Builds the email binding request from the saved login token and the entered email. It then hands
 * the request to the shared network server together with the caller's callback.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bindingemail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BindingEmailModel extends BaseModel implements BindingEmailContract.IModel {

    @Override
    public void requestBindingEmail(String etContent, CallBack<StoreEmailBean> callBack) {
        // If no token is saved, this is null and the null value still goes into the form map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("email", etContent);
        normalServer().request(mApi.requestBindingEmail(fieldMap), callBack);
    }
}
