/*
 * Builds the form fields for the three settle-mode requests and hands them to the shared network
 * layer. Each request reads the login token from shared preferences, and a missing token is put in
 * as null. The mode-type call goes through the server that returns the raw body as a String, so
 * the presenter parses it. The other two use the normal server, which delivers typed beans to the
 * callback.
 */
package com.ixtazo.mashangfu.activityme.channel.mode;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class SettleModeModel extends BaseModel implements SettleModeContract.IModel {

    @Override
    public void requestModeType(String ways_type, CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("company", ways_type);
        noGsonServer().requestNoGson(mApiNoGson.requestSettleModeType(fieldMap), callBack);
    }

    @Override
    public void requestPhoneCode(String ways_type, String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // Apart from the token, nothing goes in plain fields: type, info and phone are joined into
        // one query-style string and RSA-encrypted into sign. For company 12 and phone 13800000000
        // the plain text is type=12&info=2&phone=13800000000.
        String result = "type=" + ways_type + "&info=2" + "&phone=" + phone;
        String stringRsa = RsaHelpers.sPubEncrypt(result, activity);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("sign", stringRsa);
        normalServer().request(mApi.requestSmeTokenCode(fieldMap), callBack);
    }

    @Override
    public void requestSettleMode(String store_id, String ways_type, String code, String mode_type, CallBack<AddBranchBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        // The company goes under the "company" key, whatever the parameter name says.
        fieldMap.put("company", ways_type);
        fieldMap.put("code", code);
        fieldMap.put("settle_mode_type", mode_type);
        normalServer().request(mApi.requestSettleMode(fieldMap), callBack);
    }
}
