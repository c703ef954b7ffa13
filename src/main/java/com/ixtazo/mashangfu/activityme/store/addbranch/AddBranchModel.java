/*
 * Builds the form fields for store creation from the saved login token and the store name, and
 * sends them through the shared server helper to one of two endpoints. The address lookup is
 * forwarded with its id as is.
 */
package com.ixtazo.mashangfu.activityme.store.addbranch;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddBranchModel extends BaseModel implements AddBranchContract.IModel {
    @Override
    public void requestAddBranch(String name,String cerate_store_type, CallBack<AddBranchBean> callBack) {
        // If no token was saved, the map holds null under token.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_name", name);
        // Only the exact string "1" picks the main-store endpoint; every other value goes to the
        // branch endpoint with the same two fields.
        if (cerate_store_type.equals("1")) {
            normalServer().request(mApi.requestAddStoreMain(fieldMap), callBack);
        }else{
            normalServer().request(mApi.requestAddBranch(fieldMap), callBack);
        }
    }

    @Override
    public void requestAddress(String id, CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(id), callBack);
    }
}
