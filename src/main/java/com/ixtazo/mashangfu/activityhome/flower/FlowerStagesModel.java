/*
 * Turns the screen's requests into network calls, attaching the saved login token to each one.
 * Three requests (mode, period list, store list) go through the raw-string server and return the
 * unparsed body. The rest build a form map and go through the normal server, which delivers a
 * parsed bean to the callback. Code and scan requests fill the same fields and call the same
 * endpoint. Scan adds only the auth_code entry.
 */
package com.ixtazo.mashangfu.activityhome.flower;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerFeilvBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerStagesBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerStagesModel extends BaseModel implements FlowerStagesContract.IModel {
    /**
     * The token is read fresh from shared preferences on every call, so a re-login takes effect on
     * the next request; if no token is saved, null is passed.
     */
    @Override
    public void requestFlowerMode(CallBack<String> commonFunction) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestFlowerMode(loginToken), commonFunction);
    }

    @Override
    public void requestFlowerQishu(CallBack<String> commonFunction) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestFlowerQishu(loginToken), commonFunction);
    }

    /**
     * Here quishuNum is sent as hb_fq_seller_percent and feilvTan as hb_fq_num.
     */
    @Override
    public void requestFlowerFeilv(String quishuNum, String feilvTan, CallBack<FlowerFeilvBean> commonFunction) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", loginToken);
        fieldMap.put("hb_fq_seller_percent", quishuNum);
        fieldMap.put("hb_fq_num", feilvTan);
        normalServer().request(mApi.requestFlowerFeilv(fieldMap), commonFunction);
    }

    @Override
    public void requestFlowerCode(String store_id, String ali_num, String flow_price, String jine, String quishu, String feiNum, String name, String keNum, String shangName, CallBack<FlowerStagesBean> commonFunction) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        // HashMap accepts the null token without complaint; what the request layer does with a
        // null value depends on code not shown here.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", loginToken);
        fieldMap.put("ways_source", ali_num);
        fieldMap.put("shop_price", flow_price);
        fieldMap.put("total_amount", jine);
        fieldMap.put("hb_fq_num", quishu);
        fieldMap.put("hb_fq_seller_percent", feiNum);
        // TextUtils.isEmpty treats null and "" alike, so the four optional fields are left out of
        // the map entirely rather than sent blank; the six fields above are always put.
        if (!TextUtils.isEmpty(name)) {
            fieldMap.put("buyer_user", name);
        }
        if (!TextUtils.isEmpty(keNum)) {
            fieldMap.put("buyer_phone", keNum);
        }
        if (!TextUtils.isEmpty(shangName)) {
            fieldMap.put("shop_name", shangName);
        }
        // A store id is sent only when one is chosen; with an empty store_id the key is absent.
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        // Code and scan share requestFlowerStages; the server can tell them apart only by whether
        // auth_code is present.
        normalServer().request(mApi.requestFlowerStages(fieldMap), commonFunction);
    }

    /**
     * Unlike the code and scan requests, every field here is put unconditionally, including
     * store_id.
     */
    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ali_num, String config_id, CallBack<JudgeSuccessBean> commonFunction) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", loginToken);
        fieldMap.put("store_id", store_id);
        fieldMap.put("out_trade_no", out_trade_no);
        // The payment type goes out under ways_type here, while the code and scan requests send it
        // as ways_source.
        fieldMap.put("ways_type", ali_num);
        fieldMap.put("config_id", config_id);
        normalServer().request(mApi.requestFlowerIfSuccess(fieldMap), commonFunction);
    }

    @Override
    public void requestFlowerScan(String store_id, String scan_num, String ali_num, String price, String jine, String quishuNum, String feiNum, String name, String keNum, String shangName, CallBack<FlowerStagesBean> commonFunction) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", loginToken);
        // The scanned customer code travels as auth_code; it is the only entry the code request
        // does not have.
        fieldMap.put("auth_code", scan_num);
        fieldMap.put("ways_source", ali_num);
        fieldMap.put("shop_price", price);
        fieldMap.put("total_amount", jine);
        fieldMap.put("hb_fq_num", quishuNum);
        fieldMap.put("hb_fq_seller_percent", feiNum);
        if (!TextUtils.isEmpty(name)) {
            fieldMap.put("buyer_user", name);
        }
        if (!TextUtils.isEmpty(keNum)) {
            fieldMap.put("buyer_phone", keNum);
        }
        if (!TextUtils.isEmpty(shangName)) {
            fieldMap.put("shop_name", shangName);
        }
        if (!TextUtils.isEmpty(store_id)) {
            fieldMap.put("store_id", store_id);
        }
        normalServer().request(mApi.requestFlowerStages(fieldMap), commonFunction);
    }

    /**
     * Despite the method name, this calls the store-management endpoint and hands back its raw
     * body unparsed.
     */
    @Override
    public void requestBankBranch(CallBack<String> commonFunction) {
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoJson(token), commonFunction);
    }
}
