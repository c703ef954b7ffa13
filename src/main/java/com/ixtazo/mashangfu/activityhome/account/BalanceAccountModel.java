/*
 * Builds the request parameters for the balance account screen's three calls and hands each API
 * call, together with its callback, to normalServer(). Every request carries the login token,
 * which is read from shared preferences at call time.
 */
package com.ixtazo.mashangfu.activityhome.account;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.account.bean.BalanceAccountBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BalanceAccountModel extends BaseModel implements BalanceAccountContract.IModel  {
    @Override
    public void requestAccount(String store_id, String merchant_id, String time_start, String time_end, CallBack<BalanceAccountBean> callBack) {
        // The token is read again on each call. If no token is stored, null is put into the map
        // rather than the key being skipped.
        String login_token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", login_token);
        params.put("time_start", time_start);
        params.put("time_end", time_end);
        // The store and merchant filters are optional. TextUtils.isEmpty is true for both null and
        // an empty string, so either case omits the key, while the two time bounds are always sent
        // as given.
        if (!TextUtils.isEmpty(store_id))
            params.put("store_id", store_id);
        if (!TextUtils.isEmpty(merchant_id)) {
            params.put("merchant_id", merchant_id);
        }
        normalServer().request(mApi.requestAccount(params), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String login_token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", login_token);
        // This method fetches through requestStoreManageMore and sends the fixed value "200" under
        // key "l".
        params.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(params),callBack);
    }

    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        String login_token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", login_token);
        if (!TextUtils.isEmpty(store_id))
            params.put("store_id", store_id);
        normalServer().request(mApi.requestStoreStaff(params),callBack);
    }
}
