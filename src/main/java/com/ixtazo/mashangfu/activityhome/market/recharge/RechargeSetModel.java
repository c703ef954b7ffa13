/*
 * Builds the form fields for the recharge request, adding the saved login token and a fixed type,
 * and sends them through the shared server call with the presenter's callback.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeResultBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class RechargeSetModel extends BaseModel implements RechargeSetContract.IModel {

    @Override
    public void requestRechargeResult(String store_ids, String cz_list, String b_time, String e_time, CallBack<RechargeResultBean> callBack) {
        // With no stored token this is null, and it is put into the map unchanged.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_ids", store_ids);
        // The type is always "1" for this screen.
        fieldMap.put("yx_type", "1");
        fieldMap.put("cz_list", cz_list);
        fieldMap.put("b_time", b_time);
        fieldMap.put("e_time", e_time);
        normalServer().request(mApi.requestRechargeResult(fieldMap),callBack);
    }
}
