/*
 * Builds the collect-code request by sending the saved login token together with the store id
 * through the base model's normalServer wrapper, and hands the response to the presenter's
 * callback.
 */
package com.ixtazo.mashangfu.activityme.store.storecode;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreCodeModel extends BaseModel implements StoreCodeContract.IModel {
    @Override
    public void requsetCollectCode(String store_id, CallBack<CollectCodeBean> callBack) {
        // Returns null if no token is saved, and the map then carries a null token value.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);//用户登录标识
        params.put("store_id", store_id);//门店id

        normalServer().request(mApi.requestCollectCode(params), callBack);
    }
}
