/*
 * Builds the order-detail request from the stored login token and the order number, then hands it
 * with the caller's callback to normalServer.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ProjectDetailBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ProjectDetailModel extends BaseModel implements ProjectDetailContract.IModel {

    @Override
    public void requestProjectDetail(String out_trade_no, CallBack<ProjectDetailBean> callBack) {
        // If no token has been saved, getString returns the null default, and the map holds a null
        // token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("out_trade_no", out_trade_no);
        normalServer().request(mApi.requestProjectDetail(maps), callBack);
    }
}
