/*
 * Sends the store request as a form with two fields: the saved login_token and yx_type "1". If no
 * token is saved, null is put into the map. The reply goes to the caller's callback.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.store;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class RechargeStoreModel extends BaseModel implements RechargeStoreContract.IModel {
    @Override
    public void requestBankBranch(CallBack<RechargeStoreBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap=new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("yx_type","1");
        normalServer().request(mApi.requestRechargeStore(fieldMap),callBack);
    }

}
