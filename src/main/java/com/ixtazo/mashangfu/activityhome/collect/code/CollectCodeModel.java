/*
 * Builds a form-field map for each of the two requests of the payment-code screen, adds the saved
 * login token to it, and sends it through normalServer with the caller's CallBack. Results come
 * back only through that callback.
 */
package com.ixtazo.mashangfu.activityhome.collect.code;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码 ， 契约类实现
 */
public class CollectCodeModel extends BaseModel implements CollectCodeContract.IModel {
    @Override
    public void requsetCollectCode(String coll_store, String ways_type, String amount, String remarks,CallBack<CollectCodeBean> callBack) {
        // The token is null when no login is saved, and that null is placed in the map as it is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("ways_type", ways_type);
        fieldMap.put("total_amount", amount);
        fieldMap.put("store_id", coll_store);
        // remark is sent only when it is non-empty, while the other fields are always present even
        // if they are null or empty.
        if (!TextUtils.isEmpty(remarks))
            fieldMap.put("remark", remarks);
        //网络请求
        normalServer().request(mApi.requestCollectCode(fieldMap), callBack);
    }

    @Override
    public void requestFlowerDetails(String out_trade_no,CallBack<FlowDetailsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Queries a single order by its number, and the activity calls this repeatedly while the
        // payment is pending.
        fieldMap.put("out_trade_no", out_trade_no);
        normalServer().request(mApi.requestFlowingDetails(fieldMap), callBack);
    }
}
