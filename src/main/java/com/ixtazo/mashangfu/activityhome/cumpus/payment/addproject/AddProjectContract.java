/*
 * Declares the roles for adding a payment project. The view receives the school list, the grade
 * list, the chosen school and the final result. The presenter loads the lists, shows the school
 * picker and submits the project, and the model performs the three requests.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject;

import android.app.Activity;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.SchoolListBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 添加缴费项目
 */
public interface AddProjectContract {

    interface IView extends IFunction {
        void onAccountError(String error);

        void onAddProjectSuccess();

        /**
         * Called with the school beans, which the activity turns into a name list for the picker.
         */
        void onSchoolListSuccess(List<SchoolListBean.DataBean> dataBeans);

        /**
         * Receives the grade list as the unparsed response string.
         */
        void onGradesListSuccess(String json);
        void onSelectSchoolSuccess(String school, String school_id);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * optionsItems and beans are parallel lists, so the name at index i belongs to bean i.
         */
        void selectSchoolDialog(Activity activity, ArrayList<String> optionsItems, List<SchoolListBean.DataBean> beans);
        void requestSchoolList();

        void requestGradesList(String school_id);

        /**
         * batch_name is the project name, gmt_end is the formatted deadline and class_and_rmstu is
         * the class selection JSON.
         */
        void requestAddProject(String school_id, String grades_id,
                               String stu_order_type_no, String batch_name,
                               String gmt_end, String class_and_rmstu);
    }

    interface IModel extends IBaseModel {

        void requestSchoolList(CallBack<SchoolListBean> callBack);

        /**
         * Unlike the other requests, this callback receives a String rather than a parsed bean.
         */
        void requestGradesList(String school_id, CallBack<String> callBack);

        void requestAddProject(String school_id, String grades_id,
                               String stu_order_type_no, String batch_name,
                               String gmt_end, String class_and_rmstu, CallBack<InvitationCodeBean> callBack);
    }
}
