/*
 * Sends the delete-recharge-activity request. The stored login token and the activity's type and
 * id go out as form fields, and the reply is handed to the caller's callback.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDeleteBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class RechargeDetailModel extends BaseModel implements RechargeDetailContract.IModel {

    @Override
    public void requestRechargeDelete(String yx_type, String yx_id, CallBack<RechargeDeleteBean> callBack) {
        // The token is read with a null default, and that value is put in the map as is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("yx_type", yx_type);
        fieldMap.put("yx_id", yx_id);
        normalServer().request(mApi.requestRechargeDelete(fieldMap), callBack);
    }
}
