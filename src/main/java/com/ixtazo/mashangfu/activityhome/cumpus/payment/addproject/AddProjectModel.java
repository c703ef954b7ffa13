/*
 * Sends the three requests behind adding a payment project, each carrying the login token read
 * from the shared preferences. The school list and the add request go through the normal server
 * with bean-typed callbacks. The grade list goes through the no-Gson server, so the caller
 * receives the response as a string.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.SchoolListBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddProjectModel extends BaseModel implements AddProjectContract.IModel {

    @Override
    public void requestSchoolList(CallBack<SchoolListBean> callBack) {
        // The token is null when no login token is stored.
        String token = MyApplication.sp.getString("login_token", null);
        // The school list call takes only the token, with no school or filter parameter.
        normalServer().request(mApi.requestSchoolList(token), callBack);
    }

    @Override
    public void requestGradesList(String school_id, CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("store_id", school_id);

        // requestNoGson with the no-Gson API delivers the CallBack<String> the contract declares
        // for grades.
        noGsonServer().requestNoGson(mApiNoGson.requestGradesList(map), callBack);
    }

    @Override
    public void requestAddProject(String school_id,
                                  String grades_id,
                                  String stu_order_type_no,
                                  String batch_name,
                                  String gmt_end,
                                  String class_and_rmstu,
                                  CallBack<InvitationCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        // Key mapping: school_id is sent as store_id and grades_id as stu_grades_no. Every key is
        // put even when its value is null, which a HashMap accepts.
        map.put("store_id", school_id);
        map.put("stu_grades_no", grades_id);
        map.put("stu_order_type_no", stu_order_type_no);
        map.put("batch_name", batch_name);
        map.put("gmt_end", gmt_end);
        map.put("class_and_rmstu", class_and_rmstu);
        normalServer().request(mApi.requestAddProject(map), callBack);
    }
}
