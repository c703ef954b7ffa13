/*
 * Builds the form request for a new fee type from the stored login token and the form values. It
 * sends the request through the base model's normal server with the caller's callback.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.add;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddPayTypeModel extends BaseModel implements AddPayTypeContract.IModel {

    @Override
    public void requestAddPayType(String school_id,
                                  String project_name,
                                  String tuition,
                                  String detailed_desc,
                                  String charge_item,
                                  CallBack<InvitationCodeBean> callBack) {

        // The token is null when no login token is stored.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The form keys differ from the parameter names: school_id is sent as store_id,
        // project_name as charge_name and tuition as amount.
        map.put("store_id", school_id);
        map.put("charge_name", project_name);
        map.put("amount", tuition);
        map.put("charge_item", charge_item);

        // charge_desc is added only when the description is non-empty. Every other key is put even
        // if its value is null.
        if (!TextUtils.isEmpty(detailed_desc)) {
            map.put("charge_desc", detailed_desc);
        }
        normalServer().request(mApi.requestAddPayType(map), callBack);
    }
}
