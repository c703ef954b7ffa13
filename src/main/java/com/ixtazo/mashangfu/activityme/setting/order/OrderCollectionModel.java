/*
 * Server calls behind the order screen. Each method reads login_token from MyApplication.sp, with
 * null when nothing is stored. It then builds the call through mApi and hands it with the caller's
 * CallBack to normalServer().request, so results come back only through that CallBack.
 */
package com.ixtazo.mashangfu.activityme.setting.order;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderIsopenBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class OrderCollectionModel extends BaseModel implements OrderCollectionContract.IModel {
    @Override
    public void requestOrderList(CallBack<OrderBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // The token is passed to mApi directly here, while the other three calls put it in a field
        // map.
        normalServer().request(mApi.requestOrderList(token), callBack);
    }

    @Override
    public void requestModifyOrder(String orderId, String newSort, CallBack<LoginPwdBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // A null token is still stored in the map under "token", because HashMap accepts null
        // values.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_pay_ways_id", orderId);
        // Keys token, store_pay_ways_id and new_sort carry the values exactly as the activity
        // built them.
        fieldMap.put("new_sort", newSort);
        normalServer().request(mApi.requestModifyOrder(fieldMap), callBack);
    }

    @Override
    public void requestIsopenOrder(CallBack<OrderIsopenBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        normalServer().request(mApi.requestIsopenOrder(fieldMap), callBack);
    }

    @Override
    public void requestModifyIsopen(String isopen, CallBack<OrderIsopenBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // is_open gets the "1" or "2" chosen by the activity.
        fieldMap.put("is_open", isopen);
        normalServer().request(mApi.requestIsopenOrder(fieldMap), callBack);
    }
}
