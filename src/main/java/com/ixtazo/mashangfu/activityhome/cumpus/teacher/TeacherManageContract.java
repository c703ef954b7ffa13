/*
 * Groups the interfaces for the teacher list. The presenter takes the same request as the model,
 * minus the callback, and reports the outcome to the view as either a list of entries or an error
 * message.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherListBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface TeacherManageContract {

    interface IView extends IFunction {

        void onTeacherListError(String message);

        void onTeacherListSuccess(List<TeacherListBean.DataBean> beanList);

    }

    interface IModel extends IBaseModel {

        /**
         * p is the page number and l the page size, both as strings; the activity passes the
         * current page and "15".
         */
        void requestTeacherList(String school_id, String stu_class_no, String p, String l, CallBack<TeacherListBean> callBack);

    }

    interface IPresenter extends IBasePresenter {

        void requestTeacherList(String school_id, String stu_class_no, String p, String l);
    }
}
