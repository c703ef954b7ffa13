/*
 * Builds the member-code request from the saved login token and the store id, then hands it with
 * the caller's CallBack to the shared request helper.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.code;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.integral.member.code.bean.MemberCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MemberCodeModel extends BaseModel implements MemberCodeContract.IModel {
    @Override
    public void requsetCollectCode(String store_id, CallBack<MemberCodeBean> callBack) {
        // getString returns null when login_token is not stored, and that null goes into the map
        // as it is.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("store_id",store_id);
        normalServer().request(mApi.requestMemberCode(map), callBack);
    }
}
