/*
 * Builds form-field maps for the bill-list and branch requests and passes them to the shared
 * request helpers from BaseModel. Both requests add the login token from shared preferences.
 * Bill-list filters are sent only when they are not empty.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeBillModel extends BaseModel implements AuthorizeBillContract.IModel {

    @Override
    public void requestFlowing(String store_id, String merchant_id, String order_status, String ways_source, String time_start, String time_end, String out_trade_no, String p, String l, CallBack<AuthorizeBillBean> iCallBack) {
        // Comes out null when no token is stored, and the null then goes into the map under the
        // key "token".
        String getToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", getToken);
        // Paging fields are put in without checks, unlike the filters below, so they are sent even
        // when null.
        fieldMap.put("p", p);
        fieldMap.put("l", l);

        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out. For
        // example, store_id "" and merchant_id "12" give token, p, l and merchant_id.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);//门店号
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);//员工
        }
        if (!TextUtils.isEmpty(order_status)) {
            fieldMap.put("order_status", order_status);//订单状态
        }
        if (!TextUtils.isEmpty(ways_source)) {
            fieldMap.put("ways_source", ways_source);//交易类型
        }
        if (!TextUtils.isEmpty(time_start)) {
            fieldMap.put("time_start", time_start);//开始时间
        }
        if (!TextUtils.isEmpty(time_end)) {
            fieldMap.put("time_end", time_end);//结束时间
        }
        if (!TextUtils.isEmpty(out_trade_no)) {
            fieldMap.put("out_trade_no", out_trade_no);//商家订单号
        }
        // The Gson-backed server parses the reply into AuthorizeBillBean before iCallBack receives
        // it.
        normalServer().request(mApi.requestAuthorizeBill(fieldMap), iCallBack);
    }

    @Override
    public void requestBankBranch(CallBack<String> iCallBack) {
        String getToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", getToken);
        // Fixes the page size at 200 so one call returns up to that many store records.
        fieldMap.put("l", "200");
        // The no-Gson path hands the unparsed response body to the callback as a String.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(fieldMap), iCallBack);
    }
}
