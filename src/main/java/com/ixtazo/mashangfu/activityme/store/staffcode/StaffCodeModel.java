/*
 * Builds form parameters for the two staff QR requests and hands them to the network layer. The
 * token comes from shared preferences, and both calls send token, store_id and merchant_id.
 */
package com.ixtazo.mashangfu.activityme.store.staffcode;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.staffcode.bean.StaffCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StaffCodeModel extends BaseModel implements StaffCodeContract.IModel{
    @Override
    public void requestModifyStaffCode(String store_id, String merchant_id, CallBack<StaffCodeBean> callBack) {
        // The token is read from the "login_token" preference. It is null when the preference is
        // absent, and a null token is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("store_id", store_id);
        params.put("merchant_id", merchant_id);
        // The presenter's callback is passed straight into the request, so all outcome handling
        // lives in the presenter.
        normalServer().request(mApi.requestModifyStaffCode(params), callBack);
    }

    @Override
    public void requestDeteleStaffCode(String store_id, String merchant_id, CallBack<ModifyBranchBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("store_id", store_id);
        params.put("merchant_id", merchant_id);
        normalServer().request(mApi.requestDeteleStaff(params), callBack);
    }
}
