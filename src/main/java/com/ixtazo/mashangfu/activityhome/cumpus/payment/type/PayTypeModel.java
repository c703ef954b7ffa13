/*
 * Builds the form fields for the payment type list request and hands the call to the shared server
 * wrapper, which reports the outcome through the given callback.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PayTypeModel extends BaseModel implements PayTypeContract.IModel {
    @Override
    public void requestPayType(String school_id, String page, String limit,CallBack<PayTypeBean> callBack) {
        // If no token is stored the value is null, and it is still put into the map.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String,String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("store_id",school_id);
        fieldMap.put("p",page);
        fieldMap.put("l",limit);
        normalServer().request(mApi.requestPaymentType(fieldMap),callBack);
    }
}
