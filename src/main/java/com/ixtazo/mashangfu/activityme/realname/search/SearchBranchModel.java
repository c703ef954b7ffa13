/*
 * Sends the branch search as a map of named fields, with the login token, through
 * mApi.requestBankBranch and normalServer().
 */
package com.ixtazo.mashangfu.activityme.realname.search;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class SearchBranchModel extends BaseModel implements SearchBranchContract.IModel {
    @Override
    public void requestBankBranch(String bank_name, String bank_province_name, String bank_city_name, String bank_area_name,
                                  String sub_bank_keyword,CallBack<BankBranchBean> callBack) {
        // The default here is null rather than empty, so with no stored token the map holds a null
        // token value, which HashMap accepts.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.put("token",token);
        // The keys are the request's field names, and the five parameters map onto them one to
        // one, in order.
        fieldMap.put("bank_name",bank_name);
        fieldMap.put("bank_province_name",bank_province_name);
        fieldMap.put("bank_city_name",bank_city_name);
        fieldMap.put("bank_area_name",bank_area_name);
        fieldMap.put("sub_bank_keyword",sub_bank_keyword);

        normalServer().request(mApi.requestBankBranch(fieldMap),callBack);
    }
}
