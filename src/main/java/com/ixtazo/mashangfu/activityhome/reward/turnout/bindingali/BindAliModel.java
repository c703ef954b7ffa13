/*
 * Builds the form fields for the Alipay bind request and hands the call, with the presenter's
 * callback, to the shared server helper from BaseModel.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BindAliModel extends BaseModel implements BindAliContract.IModel {

    @Override
    public void requestProvingCode(String alipay_account, String alipay_name, CallBack<ProvingCodeBean> callBack) {
        // Reads the saved login token. If none is stored, the map carries a null token value,
        // which HashMap accepts.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("alipay_account",alipay_account);
        fieldMap.put("alipay_name",alipay_name);
        normalServer().request(mApi.requestProvingAliCode(fieldMap),callBack);
    }
}
