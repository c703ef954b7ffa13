/*
 * Builds the filter-type request and the unsettled reward-list request, each carrying the login
 * token from shared preferences. Both are sent through normalServer with the presenter's callback.
 */
package com.ixtazo.mashangfu.activityhome.reward.unsettled;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class UnsettledModel extends BaseModel implements UnsettledContract.IModel{

    @Override
    public void requestSelectType(CallBack<SelectTypeBean> callBack) {
        // The token is null if it was never stored, and it is sent as it is.
        String token = (String) MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestRewardType(token),callBack);
    }

    @Override
    public void requestObtainList(String source_type,String page, String p, CallBack<RewardListBean> callBack) {
        String token = (String) MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("settlement","02");    //收益方式（02未结算）
        // The server field "p" gets the page number and "l" gets the argument named p, which holds
        // the page size. For example, page "2" and p "15" are sent as p=2, l=15.
        fieldMap.put("p",page);
        fieldMap.put("l",p);
        // A null or empty source_type leaves the field out, so the server returns every type.
        if(!TextUtils.isEmpty(source_type)){
            fieldMap.put("source_type",source_type);
        }
        normalServer().request(mApi.requestRewardList(fieldMap),callBack);
    }
}
