/*
 * Sends the five authorization-detail requests to the server. Each method reads the saved login
 * token from MyApplication.sp and builds a fresh field map from it and the caller's values. It
 * passes that map to the matching mApi call, then hands the call and the caller's CallBack to
 * normalServer().request, which delivers the parsed bean. Nothing is stored between calls, so the
 * methods can run in any order.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeDetailModel extends BaseModel implements AuthorizeDetailContract.IModel{
    @Override
    public void requestAuthorizeDetails(String out_trade_no, CallBack<AuthorizeDetailBean> detailBeanCallBack) {
        // If no login_token has been saved, token is null and goes into the map as a null value,
        // which HashMap accepts.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("out_trade_no", out_trade_no);
        // Details sends only token and out_trade_no, with no store_id, through
        // mApi.requestifAuthorizeDetail.
        normalServer().request(mApi.requestifAuthorizeDetail(fieldMap), detailBeanCallBack);
    }

    @Override
    public void requestAuthorizeCacel(String store_id,String out_trade_no, CallBack<AuthorizeCacelBean> cacelBeanCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        // Cancel and pay send the order number under the key out_order_no, while details,
        // pay-status and refund use out_trade_no; each key must match its endpoint.
        fieldMap.put("out_order_no", out_trade_no);
        normalServer().request(mApi.requestAuthorizeCacel(fieldMap), cacelBeanCallBack);
    }

    @Override
    public void requestAuthorizePay(String store_id, String out_trade_no,String total_amount, CallBack<AuthorizePayBean> payBeanCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_order_no", out_trade_no);
        // total_amount goes out as pay_amount, passed through as a string with no formatting or
        // checks here.
        fieldMap.put("pay_amount", total_amount);
        normalServer().request(mApi.requestAuthorizePay(fieldMap), payBeanCallBack);
    }

    @Override
    public void requestAuthorizePayStatus(String store_id, String out_trade_no, CallBack<AuthorizePayBean> payBeanCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_trade_no", out_trade_no);
        // Pay-status uses mApi.requestAuthorizeStatusPay but the same AuthorizePayBean callback
        // type as pay.
        normalServer().request(mApi.requestAuthorizeStatusPay(fieldMap), payBeanCallBack);
    }

    @Override
    public void requestAuthorizeRefund(String store_id, String out_trade_no,String refund_amount, CallBack<AuthorizeRefundBean> refundBeanCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_trade_no", out_trade_no);
        // refund_amount is forwarded unchanged; nothing here compares it with the authorized
        // amount.
        fieldMap.put("refund_amount", refund_amount);
        normalServer().request(mApi.requestAuthorizeRefund(fieldMap), refundBeanCallBack);
    }

}
