/*
 * Builds the form for each request from the saved login token and the trade number, then hands the
 * API call and the callback to the server helper from BaseModel.
 */
package com.ixtazo.mashangfu.activityhome.flower.details;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerDetailsBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerBillDetailsModel extends BaseModel implements FlowerBillDetailsContract.IModel {
    @Override
    public void requestRefund(String out_trade_no, CallBack<FlowingDetailsBean> callBack) {
        // If no token is stored, the default null goes into the map as the token value. HashMap
        // accepts null values, so nothing fails here.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("out_trade_no", out_trade_no);
        normalServer().request(mApi.requestFlowerRefund(map), callBack);
    }

    @Override
    public void requestFlowerDetails(String out_trade_no, CallBack<FlowerDetailsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("out_trade_no", out_trade_no);
        // Same parameters as the refund; only the API endpoint and the response type differ.
        normalServer().request(mApi.requestFlowerDetails(map), callBack);
    }
}
