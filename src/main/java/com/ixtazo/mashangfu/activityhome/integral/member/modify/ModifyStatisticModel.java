/*
 * Builds a form-field map for each request and passes it to the shared server helpers inherited
 * from BaseModel. Every request reads the login token from MyApplication.sp and sends it under the
 * key token. The store list goes through the no-Gson path and reaches its callback as a raw
 * String. The condition, use, new-member and modify calls go through the normal path, whose
 * callbacks receive typed beans.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ModifyStatisticModel extends BaseModel implements ModifyStatisticContract.IModel {
    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        // A missing token gives null, and that null still goes into the map under token.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        // Only the token and this fixed l value are sent, with no store id, unlike the three
        // option lookups below.
        fieldMap.put("l","200");
        // The no-Gson server and API pair matches the CallBack of String, so the body is passed on
        // unparsed.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(fieldMap),callBack);
    }

    /**
     * 积分条件
     * @param store_id
     * @param callBack
     */
    @Override
    public void requestStatisticCondition(String store_id, CallBack<StatisticConditionBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        // store_id is passed through unchanged; the activity supplies its login store id here.
        fieldMap.put("store_id",store_id);
        normalServer().request(mApi.requestCondition(fieldMap), callBack);
    }
    /**
     * 积分使用
     * @param store_id
     * @param callBack
     */
    @Override
    public void requestStatisticUse(String store_id, CallBack<StatisticUseBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        // Same token and store_id fields as the condition request, but aimed at the use endpoint
        // with a StatisticUseBean result.
        normalServer().request(mApi.requestuse(fieldMap), callBack);
    }
    /**
     * 积分的新积分规则
     * @param store_id
     * @param callBack
     */
    @Override
    public void requestStatisticNew(String store_id, CallBack<StatisticNewBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",store_id);
        // Same two fields again, sent to the new-member endpoint with a StatisticNewBean result.
        normalServer().request(mApi.requestnew(fieldMap), callBack);
    }

    /**
     * 积分统计规则修改
     * @param store_id
     * @param xf
     * @param xf_s_jf
     * @param dk_jf_m
     * @param dk_rmb
     * @param new_mb_s_jf
     * @param callBack
     */
    @Override
    public void requestStatisticModify(String store_id, String xf, String xf_s_jf, String dk_jf_m, String dk_rmb, String new_mb_s_jf, CallBack<ModifySuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        // This store_id is the id string from the store dialog, not the login store id used for
        // the option lookups.
        fieldMap.put("store_id",store_id);
        fieldMap.put("xf",xf);
        fieldMap.put("xf_s_jf",xf_s_jf);
        fieldMap.put("dk_jf_m",dk_jf_m);
        fieldMap.put("dk_rmb",dk_rmb);
        fieldMap.put("new_mb_s_jf",new_mb_s_jf);
        // All seven fields go in one map, and any null argument is stored as a null value rather
        // than being left out.
        normalServer().request(mApi.requestModify(fieldMap),callBack);
    }
}
