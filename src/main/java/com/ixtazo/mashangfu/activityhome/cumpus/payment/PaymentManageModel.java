/*
 * Builds the form map for the payment-list request and sends it through the shared server helper,
 * passing the presenter's callback on. Token, page p and size l are always put in the map, while
 * school, grade and class are added only when they are non-empty.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PaymentManageModel extends BaseModel implements PaymentManageContract.IModel {

    @Override
    public void requestPayManage(String school_id, String stu_grades_no, String stu_class_no, String p, String l, CallBack<PaymentManageBean> callBack) {
        // The token comes from the app preferences and is null if none was saved; a null token is
        // still put into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("p", p);
        map.put("l", l);
        if (!TextUtils.isEmpty(school_id)) {
            // The school id is sent under the key store_id.
            map.put("store_id", school_id);
        }

        if (!TextUtils.isEmpty(stu_grades_no)) {
            map.put("stu_grades_no", stu_grades_no);
        }

        if (!TextUtils.isEmpty(stu_class_no)) {
            map.put("stu_class_no", stu_class_no);
        }
        normalServer().request(mApi.requestPaymentManage(map), callBack);
    }
}
