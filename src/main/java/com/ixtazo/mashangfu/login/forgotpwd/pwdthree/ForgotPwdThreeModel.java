/*
 * Packs the phone, SMS code and new password into a field map under the keys "phone", "code" and
 * "new_password". It then sends the map through mApi.requestFgProvingCode on the normal server,
 * and the caller's CallBack receives the LoginBean.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdthree;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdThreeModel extends BaseModel implements ForgotPwdThreeContract.IModel {
    //修改密码
    @Override
    public void requestForgotPwd(String phone, String password, String phoneCode, CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        // HashMap accepts null values, so a phone or code missing from the Intent reaches the
        // request as a null entry.
        fieldMap.put("phone", phone);
        fieldMap.put("code", phoneCode);
        fieldMap.put("new_password", password);

        //请求
        normalServer().request(mApi.requestFgProvingCode(fieldMap), callBack);
    }
}
