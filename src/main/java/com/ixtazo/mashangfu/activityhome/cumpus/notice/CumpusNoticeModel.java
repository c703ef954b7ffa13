/*
 * Builds the form fields for the notice list request and hands the API call, with the presenter's
 * callback, to the shared server helper from BaseModel.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class CumpusNoticeModel extends BaseModel implements CumpusNoticeContract.IModel {
    @Override
    public void requestNoticeInfo(String school_id, String p, String l, CallBack<NoticeInfoBean> callBack) {
        // The stored login token is sent as it is. If no token is saved the value is null, and the
        // map still holds the key.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The school id from the activity goes out under the key store_id.
        fieldMap.put("store_id", school_id);
        // p and l carry the page number and page size as the activity formats them, for example
        // "2" and "15".
        fieldMap.put("p", p);
        fieldMap.put("l", l);
        normalServer().request(mApi.requestNoticeInfo(fieldMap),callBack);
    }
}
