/*
 * Sends the encrypted sign together with the stored login token to the check-pay endpoint and
 * hands the response to the caller's CallBack.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.dialog;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ProvingPayModel  extends BaseModel implements ProvingPayContract.IModel {
    @Override
    public void requestCheckPay(String sign,
                                CallBack<LoginPwdBean> callBack) {
        // If no login_token is stored, this is null and is put into the map as it is.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> fieMap = new HashMap<>();
        fieMap.put("token", token);
        fieMap.put("sign", sign);
        normalServer().request(mApi.requestCheckPay(fieMap), callBack);

    }
}
