/*
 * Builds and sends the binding request. It reads the saved login token, which stays null in the
 * map if none is stored, and puts it into a form map with the name and the number. The map goes
 * through normalServer using the call from mApi.requestBindingBank, and the presenter's CallBack
 * receives the result.
 */
package com.ixtazo.mashangfu.activityme.realname.weixin;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BindWeixinModel extends BaseModel implements BindWeixinContract.IModel {
    @Override
    public void requestBindWeixin(String weixin_name, String weixin_no, CallBack<AttestationSuccessBean> base) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("weixin_name",weixin_name);//姓名
        map.put("weixin_no",weixin_no);//微信号
        normalServer()
                .request(mApi.requestBindingBank(map),base);
    }
}
