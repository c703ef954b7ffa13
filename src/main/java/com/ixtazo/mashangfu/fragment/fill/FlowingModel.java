/*
 * Builds the form field maps for the flow, store-list and staff requests, each starting with the
 * login token from shared preferences, and passes the matching API call and the caller's callback
 * to the base model's server helper.
 */
package com.ixtazo.mashangfu.fragment.fill;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.fragment.fill.bean.FlowingBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowingModel extends BaseModel implements FlowingContract.IModel {

    /**
     * 商家流水
     */
    @Override
    public void requestFlowing(String store_id, String merchant_id, String pay_status, String ways_source, String time_start,
                               String time_end, String p, String l, CallBack<FlowingBean> callBack) {
        // getString returns null when no login token is stored, and that null is still put into
        // the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("p", p);
        fieldMap.put("l", l);
        // Optional filters are left out of the map when null or empty, since TextUtils.isEmpty is
        // true for both; p and l are always sent.
        if (!TextUtils.isEmpty(store_id))
            fieldMap.put("store_id", store_id);
        if (!TextUtils.isEmpty(merchant_id))
            fieldMap.put("merchant_id", merchant_id);
        if (!TextUtils.isEmpty(pay_status))
            fieldMap.put("pay_status", pay_status);
        if (!TextUtils.isEmpty(ways_source))
            fieldMap.put("ways_source", ways_source);
        if (!TextUtils.isEmpty(time_start))
            fieldMap.put("time_start", time_start);
        if (!TextUtils.isEmpty(time_end))
            fieldMap.put("time_end", time_end);
        normalServer()
                .request(mApi.requestFlowing((fieldMap)), callBack);
    }


    /**
     * 银行网点
     */
    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The store list is asked for with a fixed l of 200 and no p field.
        fieldMap.put("l", "200");

        normalServer()
                .request(mApi.requestStoreManageMore((fieldMap)), callBack);
    }


    /**
     * 门店员工
     */
    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Unlike the flow filters, store_id is put in unchecked, so a null or empty id is still
        // sent.
        fieldMap.put("store_id", store_id);

        normalServer()
                .request(mApi.requestStoreStaff((fieldMap)), callBack);
    }

}
