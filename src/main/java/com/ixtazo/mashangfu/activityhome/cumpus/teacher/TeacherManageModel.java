/*
 * Builds the form fields for one teacher-list request and hands them to the shared network server
 * with the caller's callback.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherListBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class TeacherManageModel extends BaseModel implements TeacherManageContract.IModel {

    @Override
    public void requestTeacherList(String school_id, String stu_class_no, String p, String l, CallBack<TeacherListBean> callBack) {
        // The stored login token is added to every request; if none is stored, the value is null.
        String token = MyApplication.sp.getString("login_token",null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token",token);
        fieldMap.put("p",p);
        fieldMap.put("l",l);
        // Empty or null ids are left out, so the server gets no filter for them. The school id is
        // sent under the key "store_id".
        if(!TextUtils.isEmpty(school_id)){
            fieldMap.put("store_id",school_id);
        }
        if(!TextUtils.isEmpty(stu_class_no)){
            fieldMap.put("stu_class_no",stu_class_no);
        }
        normalServer()
                .request(mApi.requestTeacherList(fieldMap),callBack);
    }

}
