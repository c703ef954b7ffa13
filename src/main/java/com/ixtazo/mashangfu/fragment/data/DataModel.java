/*
 * Builds the field maps for two backend queries, a statistics lookup and a store list. Each map
 * gets the saved login token. The model then hands the API call and the caller's callback to the
 * shared server helper from BaseModel.
 */
package com.ixtazo.mashangfu.fragment.data;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.fragment.data.bean.DatasBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class DataModel extends BaseModel implements DataContract.IModel{
    //数据统计查询
    @Override
    public void requestDatas(String store_id, CallBack<DatasBean> callBack) {
        // If no token was ever saved, null is put into the map as the token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // A null or empty store id is left out of the request rather than sent blank.
        if(!TextUtils.isEmpty(store_id))
            fieldMap.put("store_id", store_id);
        normalServer().request(mApi.requestDatas(fieldMap), callBack);
    }

    //门店查询
    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // 最大数量200
        fieldMap.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(fieldMap), callBack);
    }
}
