/*
 * Requests the news message list. The token, type news, page and limit go out as form fields
 * through the shared server call, and the reply goes to the given callback.
 */
package com.ixtazo.mashangfu.activityhome.news.tongzhi;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.news.bean.TongzhiBean;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsContract;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class TongzhiNewsModel extends BaseModel implements XitongNewsContract.IModel {
    //请求通知消息列表
    @Override
    public void requestTongzhi(String page, String limit, CallBack<TongzhiBean> callBack) {
        // The token is read with a null default, and that value is sent in the token field as is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", "news");
        fieldMap.put("p", page);
        fieldMap.put("l", limit);
        normalServer().request(mApi.requestTongzhi(fieldMap), callBack);
    }
}
