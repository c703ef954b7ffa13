/*
 * Contract for the activity-details screen: the presenter takes an activity source, the model
 * fetches its details through a CallBack, and the view gets the data or a message.
 */
package com.ixtazo.mashangfu.activityme.exercise.jd;

import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseDetailsBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 京东白条活动详情的契约接口
 */
public interface JdWhiteContract {

    interface IModel extends IBaseModel {
        //按活动来源请求活动详情
        void requestExerciseDetails(String source, CallBack<ExerciseDetailsBean> callBack);
    }

    interface IView extends IFunction {
        /**
         * Receives only the data part of the response, which may be null.
         */
        void onExerciseDetailsSuccess(ExerciseDetailsBean.DataBean dataBean);

        void onExerciseDetailsError(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void requestExerciseDetails(String source);
    }
}
