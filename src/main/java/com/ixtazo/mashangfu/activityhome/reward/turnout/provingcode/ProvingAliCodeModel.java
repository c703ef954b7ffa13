/*
 * Builds the two requests of the SMS code step and passes each one to the shared server helper
 * along with the caller's CallBack.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class ProvingAliCodeModel extends BaseModel implements ProvingAliCodeContract.IModel {
    @Override
    public void requestPhoneCode(String phone, Activity mContext, CallBack<InvitationCodeBean> callBack) {
        // The phone goes into a fixed query string, which RsaHelpers.sPubEncrypt encrypts before
        // sending, so only the encrypted text is passed to the request.
        String appData = "type=account&info=2&phone=" + phone;
        String encrypt = RsaHelpers.sPubEncrypt(appData, mContext);
        normalServer().request(mApi.requestSmsCode(encrypt), callBack);


    }

    @Override
    public void requestProvingCode(String trim, CallBack<ProvingCodeBean> callBack) {


        // Uses the same endpoint as the bind request in ProvingAliModel, but sends only the token
        // and the code, without the account fields. A missing login token is sent as null.
        String token = MyApplication.sp.getString("login_token", null);

        /**
         *  请求参数
         *  token,code
         */
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code", trim);

        normalServer().request(mApi.requestProvingAliCode(fieldMap), callBack);

    }
}
