/*
 * Builds the two reward requests for the presenter. Each carries the login token read from
 * MyApplication.sp and hands the response to the given CallBack through normalServer.
 */
package com.ixtazo.mashangfu.activityhome.reward.obtain;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ObtainModel extends BaseModel implements ObtainContract.IModel {
    /*请求所有赏金类型*/
    @Override
    public void requestSelectType(CallBack<SelectTypeBean> callBack) {
        // If no token is stored, null is passed on as it is.
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestRewardType(token), callBack);
    }

    /*请求过滤后的赏金列表*/
    @Override
    public void requestObtainList(String source_type,String p, String l, CallBack<RewardListBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The list is always requested with settlement "01", the code that the detail screen
        // labels as settled.
        map.put("settlement", "01");
        map.put("p",p);
        map.put("l",l);
        // A null or empty source_type, as sent for the all-types entry, leaves the key out, so the
        // list is not filtered by type.
        if(!TextUtils.isEmpty(source_type)){
            map.put("source_type",source_type);
        }
        normalServer().request(mApi.requestRewardList(map), callBack);
    }
}
