/*
 * Model that requests one activity's details, sending the stored login token and the activity
 * source as parameters and handing the response to the caller's CallBack.
 */
package com.ixtazo.mashangfu.activityme.exercise.jd;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseDetailsBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class JdWhiteModel extends BaseModel implements JdWhiteContract.IModel {

    //活动详情
    @Override
    public void requestExerciseDetails(String source, CallBack<ExerciseDetailsBean> callBack) {
        // Null when no login_token is stored; it is still put into the map as null.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("source", source);
        normalServer().request(mApi.requestExerciseDetails(map), callBack);
    }
}
