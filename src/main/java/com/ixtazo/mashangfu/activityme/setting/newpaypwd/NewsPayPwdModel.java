/*
 * Sends the encrypted old and new passwords to the server's modify-pay request as a field map with
 * the stored login token and the sign; the result goes to the caller's CallBack.
 */
package com.ixtazo.mashangfu.activityme.setting.newpaypwd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class NewsPayPwdModel extends BaseModel implements NewsPayPwdContract.IModel{
    @Override
    public void requestSettingNewPay(String sign, CallBack<LoginPwdBean> callBack) {
        // Reads the token from shared preferences under "login_token"; it is null when nothing is
        // stored.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("sign", sign);
        normalServer().request(mApi.requestModifyPay(fieldMap), callBack);
    }
}
