/*
 * Model that sends the new payment password request. It posts the stored login token and the
 * activity's encrypted sign as form fields through normalServer(), and the CallBack receives the
 * reply.
 */
package com.ixtazo.mashangfu.activityme.setting.payment;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class NewPaymentPwdModel extends BaseModel implements NewPaymentPwdContract.IModel {

    @Override
    public void requestSettingPay(String byData, CallBack<LoginPwdBean> callBack) {

        // Reads the token from the shared preferences held by MyApplication. If no login_token is
        // stored, null is put into the map.
        String token = MyApplication.sp.getString("login_token",null);

        Map<String, String> fieldMap = new HashMap <> ();

        fieldMap.put("token" , token);
        fieldMap.put("sign" , byData);

        normalServer().request(mApi.requestSettingPay(fieldMap), callBack);

    }
}
