/*
 * Sends the activity center request with the saved login token, or null when none is saved. The
 * response goes to the caller's callback through the shared server helper.
 */
package com.ixtazo.mashangfu.activityme.exercise;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseCenterBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

public class ExerciseCenterModel extends BaseModel implements ExerciseCenterContrect.IModel {


    @Override
    public void requestCenter(CallBack<ExerciseCenterBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestExerciseCenter(token), callBack);
    }
}
