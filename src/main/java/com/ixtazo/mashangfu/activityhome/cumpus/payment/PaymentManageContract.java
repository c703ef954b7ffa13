/*
 * Declares the three roles for loading the payment list. The model sends the request with school,
 * grade, class, page and page size and reports through a CallBack. The presenter takes the same
 * arguments from the view, and the view receives either the list of batches or an error text.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface PaymentManageContract {

    interface IModel extends IBaseModel {
        void requestPayManage(String school_id, String stu_grades_no, String stu_class_no, String p, String l, CallBack<PaymentManageBean> callBack);
    }

    interface IView extends IFunction {
        void onPayManageSuccess(List<PaymentManageBean.DataBean> been);
        void onPayManageError(String error);
    }

    interface IPresenter extends IBasePresenter {
        void requestPayManage(String school_id, String stu_grades_no, String stu_class_no, String p, String now);
    }
}
