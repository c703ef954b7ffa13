/*
 * Defines the MVP roles for the payment project screen. The view receives a page of items, an
 * error message or a cuijiao success. The presenter exposes the three requests. The model performs
 * them and reports through a CallBack typed with the response bean, with both cuijiao calls using
 * InvitationCodeBean.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.project;

import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentProjectBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface PaymentProjectContract {

    interface IView extends IFunction {
        void onPayProjectError(String message);

        void onPayProjectSuccess(List<PaymentProjectBean.DataBean> beanList);

        void onPayCuijiaoSuccess();
    }

    interface IPresenter extends IBasePresenter {
        /**
         * The activity passes its page counter as p and "15" as l, both already converted to
         * strings.
         */
        void requestPayProject(String stu_order_batch_no,String p,String l);

        void requestPayCuijiao(String out_trade_no);

        void requestOnekeyCuijiao(String stu_order_batch_no);
    }

    interface IModel extends IBaseModel {
        /**
         * Same paging arguments as the presenter call, plus the callback that receives the parsed
         * PaymentProjectBean.
         */
        void requestPayProject(String stu_order_batch_no,String p,String l,CallBack<PaymentProjectBean> projectBeanCallBack);

        void requestPayCuijiao(String out_trade_no,CallBack<InvitationCodeBean> beanCallBack);

        void requestOnekeyCuijiao(String stu_order_batch_no,CallBack<InvitationCodeBean> beanCallBack);
    }
}
