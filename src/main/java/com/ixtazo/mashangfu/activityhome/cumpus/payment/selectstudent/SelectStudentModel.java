/*
 * Builds the student list query and sends it through the base model's normalServer. The login
 * token is read from MyApplication.sp under login_token on each call, and the school id goes out
 * under the key store_id. p and l carry the page number and page size as strings, which the
 * activity passes as page + "" and "15".
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class SelectStudentModel extends BaseModel implements SelectStudentContract.IModel {
    @Override
    public void requestStudentList(String school_id, String stu_grades_no, String stu_class_no, String p, String l, CallBack<StudentInfoBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        map.put("store_id", school_id);
        map.put("stu_grades_no", stu_grades_no);
        map.put("stu_class_no", stu_class_no);
        map.put("p", p);
        map.put("l", l);
        normalServer()
                .request(mApi.requestStudentList(map), callBack);
    }
}
