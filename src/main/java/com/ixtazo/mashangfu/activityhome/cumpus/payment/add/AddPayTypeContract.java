/*
 * Declares the view, presenter and model roles for adding a custom fee type. The presenter call
 * carries the form values, and the model call adds a callback that receives an InvitationCodeBean
 * status reply.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.add;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * describe: 自定义添加缴费类型
 */
public interface AddPayTypeContract {

    interface IView extends IFunction {
        /**
         * Receives either the server's message or a generic error text.
         */
        void onAddPayTypeError(String error);

        void onAddPayTypeSuccess();
    }

    interface IPresenter extends IBasePresenter {
        /**
         * charge_item is the JSON detail list built by the activity.
         */
        void requestAddPayType(String school_id, String project_name, String tuition, String detailed_desc, String charge_item);
    }

    interface IModel extends IBaseModel {
        void requestAddPayType(String school_id, String project_name, String tuition, String detailed_desc, String charge_item, CallBack<InvitationCodeBean> callBack);
    }
}
