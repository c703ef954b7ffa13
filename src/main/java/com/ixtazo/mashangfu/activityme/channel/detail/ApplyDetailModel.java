/*
 * Sends the channel-detail request as a field map holding the saved token, the company code and
 * the store id. It uses normalServer and mApi inherited from BaseModel and hands the reply to the
 * caller's CallBack.
 */
package com.ixtazo.mashangfu.activityme.channel.detail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.channel.detail.bean.ApplyDetailBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ApplyDetailModel extends BaseModel implements ApplyDetailContract.IModel {
    @Override
    public void requestApplyDetail(String store_id, String company, CallBack<ApplyDetailBean> callBack) {
        // The null default means a missing token is put into the map as null.
        String token= MyApplication.sp.getString("login_token",null);
        Map<String,String> fieldMap=new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("company",company);
        fieldMap.put("store_id",store_id);
        normalServer().request(mApi.requestDetailChannel(fieldMap),callBack);
    }
}
