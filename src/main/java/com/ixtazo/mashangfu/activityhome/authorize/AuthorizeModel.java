/*
 * Builds the form fields for the four deposit pre-authorization calls and sends each through
 * normalServer with the caller's callback. Each request starts with the login token read from
 * shared preferences, which is null when no token is saved. Field names follow what the server
 * expects, so one parameter can go out under a different key.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.authorize.bean.AuthorizeBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeModel extends BaseModel implements AuthorizeContract.IModel {

    @Override
    public void requestCollectScan(String store_id, String scanCode, String money, String remarks,
                                   CallBack<AuthorizeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("code", scanCode);
        fieldMap.put("total_amount", money);
        fieldMap.put("store_id", store_id);
        // The remark key is added only when the text is non-empty, so an empty remark sends no
        // remark field at all.
        if (!TextUtils.isEmpty(remarks))
            fieldMap.put("remark", remarks);
        normalServer().request(mApi.requestAuthorize(fieldMap), callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no,
                                      CallBack<AuthorizeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        // The out_trade_no parameter is sent under the key "out_order_no", the same key used by
        // the cancel request.
        fieldMap.put("out_order_no", out_trade_no);
        normalServer().request(mApi.requestifAuthorize(fieldMap), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The "l" field always carries the fixed value "200", whatever the caller passes.
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }

    @Override
    public void requestAuthorizeCacel(String store_id, String out_order_no,
                                      CallBack<AuthorizeCacelBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_order_no", out_order_no);
        // This sends the same store_id and out_order_no pair that the status poll uses, so both
        // requests refer to one order.
        normalServer().request(mApi.requestAuthorizeCacel(fieldMap), callBack);
    }
}
