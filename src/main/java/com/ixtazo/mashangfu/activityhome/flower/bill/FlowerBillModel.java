/*
 * Builds form-field maps for three server calls and hands each one to normalServer().request
 * together with the caller's CallBack. Every map carries the login token read from
 * MyApplication.sp under login_token. Optional filters are added only when non-empty, so an empty
 * string and null both mean no filter.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.flower.bill.bean.FlowerBillBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerBillModel extends BaseModel implements FlowerBillContract.IModel {

    @Override
    public void requestFlowerBill(String store_id, String merchant_id, String pay_status, String time_start, String time_end, String page, String limit, CallBack<FlowerBillBean> callBack) {

        // If no token is stored, getString returns null and the map sends a null token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Page and limit are put in as given, even when null or empty, unlike the filters below.
        fieldMap.put("p", page);
        fieldMap.put("l", limit);
        // For example, store_id "" with pay_status "1" adds only pay_status=1 beyond token, p and
        // l.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            fieldMap.put("merchant_id", merchant_id);
        }
        if (!TextUtils.isEmpty(time_start)) {
            fieldMap.put("time_start", time_start);
        }
        if (!TextUtils.isEmpty(time_end)) {
            fieldMap.put("time_end", time_end);
        }
        if (!TextUtils.isEmpty(pay_status)) {
            fieldMap.put("pay_status", pay_status);
        }
        normalServer().request(mApi.requestFlowerBill(fieldMap), callBack);
    }


    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The branch list request sends a fixed l of 200 and no p field.
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // Without a store_id, the map carries only the token.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        normalServer().request(mApi.requestStoreStaff(fieldMap), callBack);
    }

}
