/*
 * Declares the view, model and presenter roles of the add-teacher screen. The presenter takes the
 * activity's requests, the model carries them out through a CallBack, and the view receives the
 * results.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.add;

import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 添加老师的契约接口
 */
public interface AddTeacherContract {

    interface IView extends IFunction {
        void onInfoError(String message);

        //当前老师信息（学校、年级、班级）
        void onTeacherInfoSuccess(TeacherInfoBean.DataBean dataBean);

        /**
         * Called with no data, so the add reply itself is not passed on to the view.
         */
        void onAddTeacherSuccess();
    }

    interface IModel extends IBaseModel {
        /**
         * Takes only a callback; the model reads the login token itself.
         */
        void requestTeacherInfo(CallBack<TeacherInfoBean> callBack);

        void requestAddTeacher(String school_id, String stu_class_no, String type, String merchant_id, CallBack<InvitationCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestTeacherInfo();

        void requestAddTeacher(String school_id, String stu_class_no, String type, String merchant_id);
    }
}
