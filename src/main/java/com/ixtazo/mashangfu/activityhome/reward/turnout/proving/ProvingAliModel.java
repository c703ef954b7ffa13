/*
 * Builds the form for binding an account and sends it through the shared server request helper,
 * passing the caller's CallBack straight through.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.proving;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ProvingAliModel extends BaseModel implements ProvingAliContract.IModel {
    @Override
    public void requestProvingCode(String code, String alipayAccount, String alipayName, CallBack<ProvingCodeBean> callBack) {

        // The token is read from the app's shared preferences; when no login token is stored it is
        // null and is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);

        /**
         *  请求参数
         *  token，code，alipay_account，alipay_name
         */
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code", code);
        fieldMap.put("alipay_account", alipayAccount);
        fieldMap.put("alipay_name", alipayName);

        normalServer().request(mApi.requestProvingAliCode(fieldMap), callBack);


    }
}
