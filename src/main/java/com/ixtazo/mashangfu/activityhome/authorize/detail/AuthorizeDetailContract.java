/*
 * Defines the three roles of the authorization-detail screen. IModel runs five requests: details,
 * cancel, pay, pay-status and refund, and returns each result through a CallBack. IPresenter
 * offers the same five operations to the screen, and IView receives their outcomes. Presenter
 * methods take no callback, and they take a token string (tokey_no for cancel, token_no elsewhere)
 * where the model methods take store_id.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface AuthorizeDetailContract {

    interface IModel extends IBaseModel {
        void requestAuthorizeDetails(String out_trade_no, CallBack<AuthorizeDetailBean> detailBeanCallBack);
        void requestAuthorizeCacel(String store_id, String out_trade_no, CallBack<AuthorizeCacelBean> cacelBeanCallBack);
        /**
         * AuthorizeDetailModel sends total_amount as the pay_amount form field.
         */
        void requestAuthorizePay(String store_id, String out_trade_no, String total_amount, CallBack<AuthorizePayBean> payBeanCallBack);
        void requestAuthorizePayStatus(String store_id, String out_trade_no, CallBack<AuthorizePayBean> payBeanCallBack);
        void requestAuthorizeRefund(String store_id, String out_trade_no, String refund_amount, CallBack<AuthorizeRefundBean> refundBeanCallBack);
    }

    interface IView extends IFunction {

        /**
         * Detail and cancel results arrive as the inner DataBean, while pay, pay-status and refund
         * deliver the whole response bean.
         */
        void onFlowerAuthorizeSuccess(AuthorizeDetailBean.DataBean bean);

        void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean  bean);

        void onAuthorizePaySuccess(AuthorizePayBean authorizePayBean);
        /**
         * Only pay and refund have their own error callback in this interface.
         */
        void onAuthorizePayError(String message);

        /**
         * Pay-status reuses AuthorizePayBean, the same type as the pay response.
         */
        void onAuthorizePayStatusSuccess(AuthorizePayBean authorizePayBean);
        void onRefundError(String message);
        void onAuthorizeRefundSuccess(AuthorizeRefundBean authorizeRefundBean);
    }

    interface IPresenter extends IBasePresenter {

        void requestAuthorizeDetails(String out_trade_no);

        void requestAuthorizeCacel(String out_trade_no, String tokey_no);

        void requestAuthorizePay(String out_trade_no, String token_no, String total_amount);

        void requestAuthorizePayStatus(String out_trade_no, String token_no);

        void requestAuthorizeRefund(String out_trade_no, String token_no, String refund_amount);

    }
}
