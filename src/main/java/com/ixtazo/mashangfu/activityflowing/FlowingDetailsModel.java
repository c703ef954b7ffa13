/*
 * Builds the form fields for the refund, details and sync requests and passes each API call to
 * normalServer() together with the caller's callback. Results reach the caller only through that
 * callback. Each method reads the login token from MyApplication.sp on every call, so a token
 * stored after login is used without creating a new model.
 */
package com.ixtazo.mashangfu.activityflowing;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.TongbuBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowingDetailsModel extends BaseModel implements FlowingDetailsContract.IModel {


    @Override
    public void requestRefund(String tradeNo, CallBack<FlowingDetailsBean> callBack) {

        // When no token is stored, getString returns the null default, and the map then holds null
        // under "token".
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("out_trade_no", tradeNo);
        normalServer().request(mApi.requestFlowingRefund(fieldMap), callBack);

    }

    @Override
    public void requestFlowerDetails(String tradeNo, CallBack<FlowDetailsBean> callBack) {

        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("out_trade_no", tradeNo);
        normalServer().request(mApi.requestFlowingDetails(fieldMap), callBack);


    }

    @Override
    public void requestTongbu(String store_id,String tradeNo, CallBack<TongbuBean> callBack) {

        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Only the sync request sends store_id, next to the same token and out_trade_no keys.
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_trade_no", tradeNo);
        normalServer().request(mApi.requestTongbu(fieldMap), callBack);

    }

}
