/*
 * Declares the three parts of the student list screen. The model takes the query plus a CallBack,
 * the presenter takes the same query and reports back to the view, and the view receives either
 * the student rows or an error message.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent;

import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface SelectStudentContract {
    interface IModel extends IBaseModel {
        void requestStudentList(String school_id, String stu_grades_no, String stu_class_no, String p, String l, CallBack<StudentInfoBean> callBack);
    }

    interface IView extends IFunction {
        void onStudentListError(String message);
        void onStudentListSuccess(List<StudentInfoBean.DataBean> dataBeans);
    }

    interface IPresenter extends IBasePresenter {
        void requestStudentList(String school_id, String stu_grades_no, String stu_class_no, String p, String l);
    }
}
