/*
 * Sends the saved login token with the page number as p and the page size as l, and passes the
 * presenter's callback to the shared server helper.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class DetailListModel extends BaseModel implements DetailListContract.IModel {

    @Override
    public void requestDetailList(String page, String limit, CallBack<DetailListBean> callBack) {
        // A missing token is sent as a null field value rather than left out.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("p",page);
        fieldMap.put("l",limit);
        normalServer().request(mApi.requestDetailList(fieldMap),callBack);
    }
}
