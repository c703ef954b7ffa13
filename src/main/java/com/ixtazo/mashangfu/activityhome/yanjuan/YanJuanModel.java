/*
 * Builds the coupon-check request from the stored login token and the entered code, and sends it
 * with the callback through the base model's server helper.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.yanjuan.bean.YanJuanBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class YanJuanModel extends BaseModel implements YanJuanContract.IModel {
    @Override
    public void requestYanJuan(String code, CallBack<YanJuanBean> callBack) {
        // With no stored token, the default null goes into the map under the token key.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> field = new HashMap<>();
        field.put("token", token);
        field.put("code", code);
        normalServer().request(mApi.requestYanJuan(field), callBack);
    }
}
