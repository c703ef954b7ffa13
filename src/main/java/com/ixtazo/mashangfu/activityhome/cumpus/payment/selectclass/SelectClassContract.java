/*
 * Declares the three roles of the class-list screen. The view receives either the page of classes
 * or an error message. The presenter takes the school id, grade number and the p and l strings,
 * and the model runs the same request with a callback that carries the whole ClassListBean.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ClassListBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface SelectClassContract {

    interface IView extends IFunction {

        void onClassListError(String message);

        void onClassListSuccess(List<ClassListBean.DataBean> beanList);

    }

    interface IPresenter extends IBasePresenter {

        void requestClassList(String school_id, String stu_grades_no, String p, String l);
    }

    interface IModel extends IBaseModel {

        void requestClassList(String school_id, String stu_grades_no, String p, String l,
                              CallBack<ClassListBean> callBack);
    }

}
