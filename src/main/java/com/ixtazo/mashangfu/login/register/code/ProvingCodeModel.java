/*
 * Builds the two network requests of the SMS code step and hands each result to the caller's
 * callback.
 */
package com.ixtazo.mashangfu.login.register.code;

import android.app.Activity;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class ProvingCodeModel extends BaseModel implements ProvingCodeContract.IModel {


    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        // The send request packs type, phone and app id into one query string. RsaHelpers encrypts
        // it using the activity, and the result is passed as the single argument to
        // requestSmsCode.
        String encrypt = RsaHelpers.sPubEncrypt("type=register&info=2&phone="
                + phone + "&app_id=com.ixtazo.mashangfu", activity);
        normalServer().request(mApi.requestSmsCode(encrypt), callBack);
    }

    @Override
    public void requestProvingCode(String phone, String code, CallBack<InvitationCodeBean> callBack) {
        // The check request sends the phone and the msn_code as a field map, without that
        // encryption.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("phone", phone);
        fieldMap.put("msn_code", code);
        normalServer().request(mApi.requestProvingCode(fieldMap), callBack);

    }

}
