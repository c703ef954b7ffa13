/*
 * Turns the register and login arguments into form field maps and sends each through normalServer
 * with the matching mApi call. Results go straight to the caller's CallBack without being
 * processed here.
 */
package com.ixtazo.mashangfu.login.register.pwd;

import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/*
 * Model类的作用：主要用于数据的获取
 * 本界面：获取注册的数据
 * */
public class RegisterPwdModel extends BaseModel implements RegisterPwdContract.IModel {


    /**
     * 方法的作用：请求后台数据
     */
    @Override
    public void requestRegister(String phone, String pwd, String phoneCode, String invitationCode, CallBack<InvitationCodeBean> callBack) {
        // The map keys are the field names the server expects; the phone code goes under msn_code
        // and the invitation code under s_code.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("phone", phone);
        fieldMap.put("password", pwd);
        fieldMap.put("msn_code", phoneCode);
        fieldMap.put("s_code", invitationCode);
        normalServer().request(mApi.requestRegister(fieldMap), callBack);
    }


    @Override
    public void login(String name, String password, String jpush_id, CallBack<LoginBean> callBack) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("phone", name);
        fieldMap.put("password", password);
        fieldMap.put("jpush_id", jpush_id);
        // The device type is fixed, so every login from this model reports android with its JPush
        // ID.
        fieldMap.put("device_type", "android");

        normalServer().request(mApi.login(fieldMap), callBack);
    }


}
