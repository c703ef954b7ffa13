/*
 * Declares the view, model and presenter roles for the activity center. The presenter's
 * requestCenter calls the model with a callback, and the view receives either the entry list or an
 * error message to show.
 */
package com.ixtazo.mashangfu.activityme.exercise;

import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseCenterBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface ExerciseCenterContrect {

    interface IView extends IFunction {

        public void onCenterSuccess(List<ExerciseCenterBean.DataBean> beanList);

        public void onCenterError(String msg);

    }

    interface IModel extends IBaseModel {
        void requestCenter(CallBack<ExerciseCenterBean> callBack);

    }

    interface IPresenter extends IBasePresenter {

        void requestCenter();


    }
}
