/*
 * Builds and sends the network requests for the store details screen. The modify and delete
 * requests read the login token from the app's shared preferences and put it into a field map
 * together with their values; the address lookup passes only its area code. Each method hands the
 * API call to normalServer().request with the caller's callback, which then receives the parsed
 * bean.
 */
package com.ixtazo.mashangfu.activityme.store.details;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.StoreDetailsBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class StoreDetailsModel extends BaseModel implements StoreDetailsContract.IModel {

    @Override
    public void requestStoreDetails(String shopCode, String shopName, String province_code, String city_code, String area_code, String address, CallBack<StoreDetailsBean> callBack) {
        // If no token was ever saved, getString returns the null default and the map carries a
        // null "token" value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The map keys are the server's field names, so the shopCode parameter is sent as
        // "store_id" and address as "store_address".
        fieldMap.put("store_id", shopCode);
        fieldMap.put("store_name", shopName);
        fieldMap.put("province_code", province_code);
        fieldMap.put("city_code", city_code);
        fieldMap.put("area_code", area_code);
        fieldMap.put("store_address", address);

        normalServer().request(mApi.requestModifyStore(fieldMap), callBack);
    }

    @Override
    public void requestAddress(String areaCode, CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(areaCode), callBack);
    }

    @Override
    public void requestModifyBranch(String storeId, CallBack<ModifyBranchBean> callBack) {
        // Same token lookup as the modify request; deletion sends only the token and the store id.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", storeId);

        normalServer().request(mApi.requestDeteleBranch(fieldMap), callBack);

    }
}
