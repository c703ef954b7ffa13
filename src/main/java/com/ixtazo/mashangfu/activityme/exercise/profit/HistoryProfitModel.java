/*
 * Builds the request for one page of history profit from the saved login token and the caller's
 * parameters, then hands the call to the shared server helper, which reports back through the
 * given callback.
 */
package com.ixtazo.mashangfu.activityme.exercise.profit;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.exercise.bean.HistoryProfitBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class HistoryProfitModel extends BaseModel implements HistoryProfitContract.IModel {
    @Override
    public void requestHistoryProfit(String source, String page, String limit,
                                     CallBack<HistoryProfitBean> callBack) {
        // The token defaults to null when no login token is stored.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("source", source);
        map.put("p", page);
        map.put("l", limit);

        normalServer().request(mApi.requestHistoryProfit(map), callBack);
    }
}
