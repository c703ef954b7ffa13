/*
 * Builds the two add-teacher network calls. Each call reads the login token from shared
 * preferences and hands the request and its callback to normalServer().
 */
package com.ixtazo.mashangfu.activityhome.cumpus.add;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddTeacherModel extends BaseModel implements AddTeacherContract.IModel {

    //当前登录老师的信息
    @Override
    public void requestTeacherInfo(CallBack<TeacherInfoBean> callBack) {
        // The token is null when no login_token is stored; it is passed on unchanged.
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestTeacherInfo(token), callBack);
    }

    //把员工添加为班级的老师
    @Override
    public void requestAddTeacher(String school_id, String stu_class_no, String type, String merchant_id, CallBack<InvitationCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // All five values go into the form map as they are, nulls included, since HashMap accepts
        // null values.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        // The school id is sent under the store_id key, the same key the activity read it from.
        fieldMap.put("store_id", school_id);
        fieldMap.put("stu_class_no", stu_class_no);
        fieldMap.put("type", type);
        fieldMap.put("merchant_id", merchant_id);
        normalServer().request(mApi.requestAddTeacher(fieldMap), callBack);
    }
}
